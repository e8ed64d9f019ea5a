package app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives a context whose resources follow the language the user picked in the app (a language
 * code such as "fr" or "pt-BR"), for strings shown outside an activity: the caller-ID overlay,
 * the reminder notification and the in-call caller lookup. An empty code keeps the context.
 */
object LocaleHelper {

    @JvmStatic
    fun applyLanguage(context: Context, languageCode: String?): Context {
        if (languageCode.isNullOrEmpty()) return context
        val locale = Locale.forLanguageTag(languageCode)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
