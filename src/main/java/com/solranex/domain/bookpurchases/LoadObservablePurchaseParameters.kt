/*
 * Identifies the book whose purchase state should be observed.
 */
package com.solranex.domain.bookpurchases

data class LoadObservablePurchaseParameters(
    val bookId: Int
)
