package com.solranex.shared.domain.books

import app.books.BooksDataSource
import com.solranex.domain.BaseUseCase
import de.b_2
import javax.inject.Inject
import javax.inject.Named

class LikeBook @Inject constructor(
    @param:Named private val booksDataSource: BooksDataSource
) : BaseUseCase<LikeBookParameters, b_2>() {

    override fun execute(parameters: LikeBookParameters): b_2 =
        booksDataSource.saveLikeWithBookId(parameters.bookId)

}
