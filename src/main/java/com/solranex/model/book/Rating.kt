/*
 * Holds one named genre or tag entry with its position and total, while Type.forValue turns a raw
 * string into its kind.
 */
package com.solranex.model.book

data class Rating(
    val id: String,
    val name: String,
    val type: Type,
    val alias: String?,
    val position: Int,
    val total: Int
) {
    enum class Type(private val value: String) {
        TAG("tag"),
        GENRE("genre");

        companion object {
            // Anything other than "genre" is treated as a tag
            @JvmStatic
            fun forValue(value: String): Type {
                return when (value) {
                    // The match is exact and case-sensitive, so "Genre" yields TAG.
                    GENRE.value -> GENRE
                    else -> TAG
                }
            }
        }
    }
}
