/*
 * Property delegate that reads and writes one Long under a fixed key in SharedPreferences; the
 * Lazy preferences are resolved on first access.
 */
package com.solranex.util

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KProperty

class LongPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String,
        private val defaultValue: Long
) {
    /**
     * Returns defaultValue when the key is absent; no value is cached between reads.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return preferences.value.getLong(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        // The core-ktx edit block applies this write asynchronously by default.
        preferences.value.edit {
            putLong(name, value)
        }
    }
}
