/*
 * Same delegate pattern for Float values: reads return the stored float or the given default, and
 * writes are queued with apply, so they are visible in memory immediately.
 */
package com.solranex.shared.data.prefs

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class FloatPreference(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: Float
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): Float {
        return preferences.getFloat(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Float) {
        preferences.edit().putFloat(name, value).apply()
    }
}
