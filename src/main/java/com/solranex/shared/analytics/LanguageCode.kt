/*
 * Maps a language code string to one of four supported languages.
 */
package com.solranex.shared.analytics

enum class LanguageCode(val value: String) {
    SPANISH("es"), ENGLISH("en"), RUSSIAN("ru"), UKRAINIAN("uk");

    companion object {
        @JvmStatic
        fun getLanguageCodeForValue(value: String): LanguageCode {
            // Matching is exact, so any value other than en, es or ru falls back to UKRAINIAN,
            // including unknown codes and EN.
            return when (value) {
                ENGLISH.value -> ENGLISH
                SPANISH.value -> SPANISH
                RUSSIAN.value -> RUSSIAN
                else -> UKRAINIAN
            }
        }
    }
}
