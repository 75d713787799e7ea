/*
 * Property delegate that binds a Boolean property to one SharedPreferences key: each read fetches
 * the stored value or the default, and each write saves through apply without waiting for disk.
 */
package com.solranex.shared.data.prefs

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class BooleanPreference(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: Boolean
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return preferences.getBoolean(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences.edit().putBoolean(name, value).apply()
    }
}
