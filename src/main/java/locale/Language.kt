package locale

enum class Language { ENGLISH, RUSSIAN, CHINA }
