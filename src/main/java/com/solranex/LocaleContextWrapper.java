/*
 * Builds a ContextWrapper whose resources use a given locale and records that locale's language in
 * the static language field. On API 24 and above it also sets the process-wide default LocaleList.
 */
package com.solranex;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper
{
    public static String language = "";

    /**
     * Passes a null base context; callers get wrappers from wrapWithLocale instead.
     */
    protected LocaleContextWrapper()
    {
        super(null);
    }

    @TargetApi(24)
    public static ContextWrapper wrapWithLocale(Context context, Locale locale)
    {
        language = locale.getLanguage();
        final Configuration config = context.getResources().getConfiguration();
        Context localizedContext;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            // Changes the default list for the whole process, not only for the returned context.
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            localizedContext = context.createConfigurationContext(config);
        }
        else
        {
            config.setLocale(locale);
            localizedContext = context.createConfigurationContext(config);
        }

        return new ContextWrapper(localizedContext);
    }
}
