package com.solranex.model.book

/**
 * endPrice is stored as given, never derived from discount here.
 */
data class TemporaryAccess(
    val discount: Float,
    val periodInDays: Int, // the duration of the Temporary access in days
    val endPrice: Double,
    val currencyCode: String,
    val isAvailable: Boolean
)
