/*
 * A quote with an integer id, a position and its text.
 */
package com.solranex.model.book

data class Quote(
    val id: Int,
    val position: Int,
    val text: String
)
