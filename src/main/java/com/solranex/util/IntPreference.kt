/*
 * Property delegate that reads and writes one Int under a fixed key in SharedPreferences; the Lazy
 * preferences are resolved on first access.
 */
package com.solranex.util

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KProperty

class IntPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String,
        private val defaultValue: Int
) {
    /**
     * Each read queries the preferences and returns defaultValue when the key has not been stored.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return preferences.value.getInt(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        // The write is applied asynchronously, because the core-ktx edit helper defaults to apply
        // rather than commit.
        preferences.value.edit {
            putInt(name, value)
        }
    }
}
