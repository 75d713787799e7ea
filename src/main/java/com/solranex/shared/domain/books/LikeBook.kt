/*
 * Records a like for a book by handing its id to the books data source and returning that source's
 * Completable.
 */
package com.solranex.shared.domain.books

import app.books.BooksDataSource
import com.solranex.domain.BaseUseCase
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class LikeBook @Inject constructor(
    @param:Named private val booksDataSource: BooksDataSource
) : BaseUseCase<LikeBookParameters, Completable>() {

    override fun execute(parameters: LikeBookParameters): Completable =
        booksDataSource.saveLikeWithBookId(parameters.bookId)

}
