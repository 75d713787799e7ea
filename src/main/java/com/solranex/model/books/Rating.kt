/*
 * Describes a rating entry of kind tag or genre, whose Type companion is a LookupMap built from
 * all Type values and their value strings.
 */
package com.solranex.model.books

import com.solranex.util.LookupMap

data class Rating(
    val id: Int,
    val name: String,
    val type: Type,
    val alias: String?,
    val position: Int,
    val booksTotal: Int
) {

    enum class Type(val value: String) {
        TAG("tag"), GENRE("genre");

        companion object : LookupMap<String, Type>(values(), Type::value)
    }
}
