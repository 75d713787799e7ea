package com.solranex.data.features.bookpurchases

import kotlinx.coroutines.flow.Flow

/**
 * One store of the user's bought books: the server (ApiBookPurchasesRepository) or the device
 * (LegacyBookPurchasesRepository). CombinedBookPurchasesRepository holds one of each.
 */
interface BookPurchasesRepository {
    fun getPurchases(): List<BookPurchaseEntity>

    fun getPurchase(bookId: Int): BookPurchaseEntity?

    fun savePurchases(purchases: List<BookPurchaseEntity>)

    /**
     * Emits the purchase once the book is bought, at once if it already is.
     */
    fun observePurchase(bookId: Int): Flow<BookPurchaseEntity>
}
