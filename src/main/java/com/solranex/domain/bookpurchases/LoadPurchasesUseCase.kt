package com.solranex.domain.bookpurchases

import com.solranex.data.features.bookpurchases.BookPurchaseEntity
import com.solranex.data.features.bookpurchases.CombinedBookPurchasesRepository
import io.reactivex.Single
import javax.inject.Inject

class LoadPurchasesUseCase @Inject constructor(
    private val bookPurchasesRepository: CombinedBookPurchasesRepository
) {
    /**
     * forceUpdate is passed unchanged to getBookPurchases. The fetch runs inside the lambda given
     * to Single.fromCallable.
     */
    fun getPurchases(forceUpdate: Boolean) = Single.fromCallable { fetchPurchases(forceUpdate) }

    private fun fetchPurchases(forceUpdate: Boolean): List<BookPurchaseEntity> {
        return bookPurchasesRepository.getBookPurchases(forceUpdate)
    }
}
