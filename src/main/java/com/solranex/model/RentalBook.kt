/*
 * Immutable record of a book offered for rent; coverUrl may be null and discount has no enforced
 * range.
 */
package com.solranex.model

data class RentalBook(
    val id: String,
    val title: String,
    val coverUrl: String?,
    val discount: Float
)
