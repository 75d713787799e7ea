package com.solranex.data.features.bookpurchases

/**
 * A book the user has bought, known by its id alone.
 */
data class BookPurchaseEntity(val bookId: Int)
