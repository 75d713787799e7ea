package com.solranex.data.features.bookpurchases

import com.solranex.model.db.LibrarySQL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription

/**
 * The bought books kept on the device, in LibrarySQL's table of purchased ids. Reads block and must
 * not run on the main thread.
 */
class LegacyBookPurchasesRepository(private val librarySql: LibrarySQL) : BookPurchasesRepository {

    init {
        // LibrarySQL reports every id it stores as bought; all instances share one stream.
        librarySql.setOnPurchaseListener { bookId -> purchased.tryEmit(bookId) }
    }

    override fun getPurchases(): List<BookPurchaseEntity> =
        librarySql.getPurchasedBooksId().map { BookPurchaseEntity(it) }

    override fun getPurchase(bookId: Int): BookPurchaseEntity? =
        if (librarySql.isBookPurchased(bookId)) BookPurchaseEntity(bookId) else null

    override fun savePurchases(purchases: List<BookPurchaseEntity>) {
        librarySql.savePurchasedBooks(purchases.map { it.bookId })
    }

    override fun observePurchase(bookId: Int): Flow<BookPurchaseEntity> =
        purchased
            .onSubscription { if (librarySql.isBookPurchased(bookId)) emit(bookId) }
            .filter { it == bookId }
            .map { BookPurchaseEntity(it) }

    private companion object {
        val purchased = MutableSharedFlow<Int>(extraBufferCapacity = 64)
    }
}
