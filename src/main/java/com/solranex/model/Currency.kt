/*
 * A currency described by an id, a title and a display symbol.
 */
package com.solranex.model

data class Currency(
    val id: String,
    val title: String,
    val symbol: String
)
