/*
 * Removes the like stored for a book by handing its id to the books data source and returning that
 * source's Completable.
 */
package com.solranex.shared.domain.books

import app.books.BooksDataSource
import com.solranex.domain.BaseUseCase
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class DislikeBook @Inject constructor(
    @param:Named private val booksDataSource: BooksDataSource
) : BaseUseCase<DislikeBookParameters, Completable>() {

    override fun execute(parameters: DislikeBookParameters): Completable =
        booksDataSource.removeLikeWithBookId(parameters.bookId)

}
