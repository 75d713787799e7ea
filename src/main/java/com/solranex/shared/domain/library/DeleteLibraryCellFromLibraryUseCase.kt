package com.solranex.shared.domain.library

import com.solranex.domain.BaseUseCase
import io.reactivex.Completable
import app.library.LibraryRepository
import javax.inject.Inject

class DeleteLibraryCellFromLibraryUseCase @Inject constructor(
    private val libraryRepository: LibraryRepository
) : BaseUseCase<DeleteLibraryCellFromLibraryParameters, Completable>() {
    override fun execute(parameters: DeleteLibraryCellFromLibraryParameters): Completable {
        // markBooksLoaded is called while the deletion is being built, not when it completes, so
        // it runs even without a subscriber.
        return libraryRepository.deleteLibraryCell(
            bookId = parameters.bookId
        ).also { libraryRepository.markBooksLoaded() }
    }
}
