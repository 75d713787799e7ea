/*
 * A tag entry on a Book, holding only an id and a name.
 */
package com.solranex.model.book

data class BookTag(
    val id: String,
    val name: String
)
