package com.solranex.util

/** Property delegates over the app's SharedPreferences, under the names AppPreferencesImpl uses. */
typealias StringPref = StringPreference

typealias SharedPreferenceDelegate = BooleanPreference
