/*
 * Forces a fresh fetch of one book's details with refreshRelated set and discards the returned
 * value; execute only delegates to refreshBookDetails on the injected IO dispatcher.
 */
package com.solranex.domain.bookdetails

import com.solranex.data.features.bookdetails.BookDetailsRepository
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class RefreshBookDetailsUseCase @Inject constructor(
    private val bookDetailsRepository: BookDetailsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(ioDispatcher) {

    override fun execute(parameters: Int) {
        refreshBookDetails(parameters)
    }

    protected fun refreshBookDetails(bookId: Int) {
        bookDetailsRepository.getDetails(bookId, forceUpdate = true, refreshRelated = true)

    }
}
