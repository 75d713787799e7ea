/*
 * Book to check and whether PurchaseBookUseCase refreshes its purchase record.
 */
package com.solranex.domain.bookpurchases

data class LoadPurchaseParameters(
    val bookId: Int,
    val forceUpdate: Boolean
)
