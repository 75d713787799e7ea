/*
 * Streams whether one book, given by its id, is liked; each value the repository emits is wrapped
 * in Result.Success.
 */
package com.solranex.domain.books

import app.state.Result
import com.solranex.data.features.books.BooksRepository
import com.solranex.domain.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoadBookLikedUseCase @Inject constructor(
    private val booksRepository: BooksRepository,
    ioDispatcher: CoroutineDispatcher
) : CoroutineUseCase<Int, Boolean>(ioDispatcher) {

    override fun execute(parameters: Int): Flow<Result<Boolean>> = observeBookLiked(parameters)

    /**
     * This reads the same repository stream that execute uses. No error or loading result is added
     * here, so a failure reaches the collector unchanged.
     */
    fun observeBookLiked(parameters: Int): Flow<Result<Boolean>> =
        booksRepository.observeBookLiked(parameters).map { Result.Success(it) }
}
