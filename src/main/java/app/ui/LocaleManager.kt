package app.ui

import java.util.Locale

/** The language that the app runs in. */
object LocaleManager {
    @JvmStatic
    fun getLanguageCode(): String = Locale.getDefault().language
}
