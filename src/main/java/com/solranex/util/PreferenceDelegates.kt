package com.solranex.util

/** Property delegates over the app's SharedPreferences, under the names AppPreferences2 uses. */
typealias StringPref = StringPreference

typealias SharedPreferenceDelegate = BooleanPreference
