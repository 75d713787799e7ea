/*
 * Property delegate that reads and writes one boolean key in shared preferences, opening the
 * preferences only on first access and saving each write through an editor.
 */
package com.solranex.util

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KProperty

class BooleanPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: Boolean) {

    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean = preferences.value.getBoolean(name, defaultValue)

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) = preferences.value.edit { putBoolean(name, value) }
}
