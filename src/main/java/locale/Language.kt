package locale

/**
 * A language the settings screen offers, with its language tag.
 */
enum class Language(val tag: String) {
    ENGLISH("en"),
    RUSSIAN("ru"),
    CHINA("zh");

    companion object {
        fun fromTag(tag: String?): Language? = values().firstOrNull { it.tag == tag }
    }
}
