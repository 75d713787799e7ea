/*
 * Exposes a Flow of one book's purchase, mapping each repository emission to the BookPurchase
 * model. Every value from observePurchase yields exactly one mapped item, because map does no
 * filtering, so repeated emissions reach the collector unchanged.
 */
package com.solranex.domain.bookpurchases

import app.mapper.BookPurchaseMapper
import com.solranex.data.features.bookpurchases.CombinedBookPurchasesRepository
import com.solranex.domain.FlowUseCase
import com.solranex.model.books.BookPurchase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class LoadObservablePurchaseUseCase @Inject constructor(
    private val bookPurchasesRepository: CombinedBookPurchasesRepository,
    private val bookPurchasesMapper: BookPurchaseMapper,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<LoadObservablePurchaseParameters, BookPurchase>(ioDispatcher) {

    override fun execute(parameters: LoadObservablePurchaseParameters): Flow<BookPurchase> {
        return bookPurchasesRepository.observePurchase(parameters.bookId).map {
            bookPurchasesMapper.toModel(it)
        }
    }
}
