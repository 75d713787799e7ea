/*
 * Property delegate that reads and writes one Float under a fixed key in SharedPreferences; the
 * Lazy preferences are resolved on first access.
 */
package com.solranex.util

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KProperty

class FloatPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String,
        private val defaultValue: Float
) {
    /**
     * Each read goes straight to the preferences, with nothing cached here, and returns
     * defaultValue when the key is absent.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Float {
        return preferences.value.getFloat(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Float) {
        // The core-ktx edit helper applies the change asynchronously by default rather than
        // committing it.
        preferences.value.edit {
            putFloat(name, value)
        }
    }
}
