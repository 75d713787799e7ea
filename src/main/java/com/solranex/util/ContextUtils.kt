/*
 * Builds a context whose resources use a given locale, choosing the API that the running Android
 * version supports, and wraps the result in ContextUtils.
 */
package com.solranex.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtils(context: Context?) :
    ContextWrapper(context) {

    companion object {
        fun createLocalizedContext(context: Context?, locale: Locale?): ContextUtils {
            var modifiedContext = context
            // If either argument is null, the passed context is wrapped unchanged, even when it is
            // null itself.
            if (context != null && locale != null) {
                val resources = context.resources
                val config = resources.configuration
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    config.setLocale(locale)
                    val localeList = LocaleList(locale)
                    // From API 24 the locale also becomes the default locale list, so locale-aware
                    // code outside these resources sees it too.
                    LocaleList.setDefault(localeList)
                    config.setLocales(localeList)
                    modifiedContext = context.createConfigurationContext(config)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    config.setLocale(locale)
                    modifiedContext = context.createConfigurationContext(config)
                } else {
                    config.locale = locale
                    // Before API 17 there is no configuration context, so the existing resources
                    // are updated in place and the original context is wrapped.
                    resources.updateConfiguration(config, resources.displayMetrics)
                }
            }
            return ContextUtils(modifiedContext)
        }
    }

}
