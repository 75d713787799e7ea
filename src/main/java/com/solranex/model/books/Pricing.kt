/*
 * Holds a book's price and currency plus an optional Discount giving the reduced price and loyalty
 * flag.
 */
package com.solranex.model.books

data class Pricing(
    val bookId: Int,
    val price: Double,
    val editing: Boolean = false,
    val discount: Discount?,
    val currency: String
) {
    data class Discount(
        val discount: Int,
        val discountPrice: Double,
        val loyalty: Boolean = false
    )
}
