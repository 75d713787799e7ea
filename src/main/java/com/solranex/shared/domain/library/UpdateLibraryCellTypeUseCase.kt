/*
 * Passes the book id and type from UpdateLibraryCellTypeParameters to the repository's
 * updateBookType and returns that Completable as is; unlike the add and delete use cases, it never
 * calls markBooksLoaded.
 */
package com.solranex.shared.domain.library

import com.solranex.domain.BaseUseCase
import io.reactivex.Completable
import app.library.LibraryRepository
import javax.inject.Inject

class UpdateLibraryCellTypeUseCase @Inject constructor(
    private val libraryRepository: LibraryRepository
) : BaseUseCase<UpdateLibraryCellTypeParameters, Completable>() {
    override fun execute(parameters: UpdateLibraryCellTypeParameters): Completable {
        return libraryRepository.updateBookType(
            bookId = parameters.bookId,
            type = parameters.type
        )
    }
}
