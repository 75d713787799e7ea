/*
 * A genre entry on a Book, with its id, name and ratingPlace.
 */
package com.solranex.model.book

data class BookGenre(
    val id: String,
    val name: String,
    val ratingPlace: Int
)
