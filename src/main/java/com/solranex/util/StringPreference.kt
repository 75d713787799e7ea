/*
 * Property delegate that reads and writes one nullable string key in shared preferences, opening
 * them lazily on first access; each assignment is written through an editor.
 */
package com.solranex.util

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KProperty

class StringPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String?) {

    operator fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return preferences.value.getString(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        preferences.value.edit { putString(name, value) }
    }
}
