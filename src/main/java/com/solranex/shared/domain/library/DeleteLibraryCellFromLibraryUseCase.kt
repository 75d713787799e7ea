package com.solranex.shared.domain.library

import com.solranex.domain.BaseUseCase
import io.reactivex.Completable
import app.library.LibraryRepository
import javax.inject.Inject

class DeleteLibraryCellFromLibraryUseCase @Inject constructor(
    private val libraryRepository: LibraryRepository
) : BaseUseCase<DeleteLibraryCellFromLibraryParameters, Completable>() {
    override fun execute(parameters: DeleteLibraryCellFromLibraryParameters): Completable {
        // markBooksLoaded is called once the deletion completes, so
        // it runs only when a subscriber's deletion succeeds.
        return libraryRepository.deleteLibraryCell(
            bookId = parameters.bookId
        ).doOnComplete { libraryRepository.markBooksLoaded() }
    }
}
