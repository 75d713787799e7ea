/*
 * Property delegate that keeps a Long in SharedPreferences under a fixed key: reads return the
 * stored value or the default, and writes store the new value.
 */
package com.solranex.shared.data.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreference(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: Long
) : ReadWriteProperty<Any, Long> {
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return preferences.getLong(name, defaultValue)
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after a write already sees the new value.
        preferences.edit().putLong(name, value).apply()
    }
}
