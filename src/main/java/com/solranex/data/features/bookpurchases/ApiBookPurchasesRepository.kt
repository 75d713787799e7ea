package com.solranex.data.features.bookpurchases

import com.solranex.data.api.features.book.BookPurchasesApi
import kotlinx.coroutines.flow.Flow

/**
 * The ids of the books the server knows the user bought. Blocks on execute(); a failed response
 * throws, so a refresh never wipes the stored list with an empty one.
 */
class ApiBookPurchasesRepository(private val bookPurchasesApi: BookPurchasesApi) : BookPurchasesRepository {

    override fun getPurchases(): List<BookPurchaseEntity> {
        val response = bookPurchasesApi.getPurchases().execute()
        val ids = response.body()?.takeIf { response.isSuccessful }
            ?: throw IllegalStateException("purchased books: HTTP ${response.code()}")
        return ids.map { BookPurchaseEntity(it) }
    }

    override fun getPurchase(bookId: Int): BookPurchaseEntity? = getPurchases().find { it.bookId == bookId }

    override fun savePurchases(purchases: List<BookPurchaseEntity>) = throw UnsupportedOperationException()

    override fun observePurchase(bookId: Int): Flow<BookPurchaseEntity> = throw UnsupportedOperationException()
}
