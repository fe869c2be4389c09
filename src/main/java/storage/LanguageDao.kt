package storage

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import locale.Language
import java.util.Locale

/**
 * Keeps the language chosen in settings and applies it to the app's locales.
 */
class LanguageDao(context: Context) {
    private val prefs = context.getSharedPreferences("app_language", Context.MODE_PRIVATE)

    /** The saved language, else the device's one, else English. */
    fun currentLanguage(): Language =
        Language.fromTag(prefs.getString(KEY_LANGUAGE, null))
            ?: Language.fromTag(Locale.getDefault().language)
            ?: Language.ENGLISH

    fun saveLanguage(language: Language) {
        prefs.edit().putString(KEY_LANGUAGE, language.tag).apply()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.tag))
    }

    private companion object {
        const val KEY_LANGUAGE = "app_language.language"
    }
}
