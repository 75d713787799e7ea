/*
 * Maps language codes to constants; the companion is a LookupMap over all values keyed by code,
 * with ENGLISH as DEFAULT.
 */
package com.solranex.model

import com.solranex.util.LookupMap

enum class Language2(val code: String) {
    UKRAINIAN("uk"),
    RUSSIAN("ru"),
    ENGLISH("en"),
    SPANISH("es"),
    UNSUPPORTED("none");

    companion object : LookupMap<String, Language2>(values(), Language2::code) {
        @JvmField
        val DEFAULT = ENGLISH
    }
}
