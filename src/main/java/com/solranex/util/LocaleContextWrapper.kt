/*
 * Builds a ContextWrapper whose resources use a chosen locale, by setting the locale on the base
 * context's configuration and creating a configuration context from it.
 */
package com.solranex.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper(base: Context?) : ContextWrapper(base) {

    companion object Factory {
        fun wrap(context: Context?, locale: Locale?): LocaleContextWrapper {
            // If the context or the locale is null, the wrapper is returned around the given
            // context with no locale change.
            if (context == null || locale == null) return LocaleContextWrapper(context)
            var baseContext = context
            var config: Configuration = context.resources.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(locale)
                val localeList: LocaleList = LocaleList(locale)
                // On API 24 and above this also replaces the process-wide default LocaleList,
                // which affects any other code that reads the default locales.
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)

                // Resources are taken from the new configuration context, so the returned wrapper
                // sees the chosen locale.
                baseContext = context.createConfigurationContext(config)
            } else {
                config.setLocale(locale)
                baseContext = context.createConfigurationContext(config)
            }
            return LocaleContextWrapper(baseContext)
        }
    }
}
