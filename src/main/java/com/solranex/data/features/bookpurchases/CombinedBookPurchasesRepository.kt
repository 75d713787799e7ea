package com.solranex.data.features.bookpurchases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The user's bought books: read from the device, refreshed from the server into the device on
 * request. Every call but observePurchase blocks.
 */
@Singleton
class CombinedBookPurchasesRepository @Inject constructor(
    private val remoteRepository: BookPurchasesRepository,
    private val localRepository: BookPurchasesRepository
) {

    /**
     * With forceUpdate the server's list replaces the stored one first.
     */
    fun getBookPurchases(forceUpdate: Boolean): List<BookPurchaseEntity> {
        if (forceUpdate) refresh()
        return localRepository.getPurchases()
    }

    /**
     * Null while the book is not known to be bought; refresh asks the server first.
     */
    fun getPurchase(bookId: Int, refresh: Boolean = false): BookPurchaseEntity? {
        if (refresh) refresh()
        return localRepository.getPurchase(bookId)
    }

    fun observePurchase(bookId: Int): Flow<BookPurchaseEntity> = localRepository.observePurchase(bookId)

    private fun refresh() {
        localRepository.savePurchases(remoteRepository.getPurchases())
    }
}
