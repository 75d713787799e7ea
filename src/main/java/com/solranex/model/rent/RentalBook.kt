package com.solranex.model.rent

/**
 * A book offered for rent, with its discount as a whole number.
 */
data class RentalBook(
    val bookId: Int,
    val title: String,
    val coverUrl: String,
    val discount: Int
)
