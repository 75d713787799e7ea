/*
 * Writes the liked flag of one book as a coroutine use case that returns nothing; execute passes
 * both parameter fields straight to the repository.
 */
package com.solranex.domain.books

import com.solranex.data.features.books.BooksRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetBookLikedUseCase @Inject constructor(
    private val booksRepository: BooksRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SetBookLikedUseCaseParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: SetBookLikedUseCaseParameters) = setLiked(parameters)

    private fun setLiked(parameters: SetBookLikedUseCaseParameters) =
        booksRepository.setBookLiked(parameters.bookId, parameters.liked)
}
