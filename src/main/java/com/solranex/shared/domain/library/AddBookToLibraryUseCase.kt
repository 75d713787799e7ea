package com.solranex.shared.domain.library

import com.solranex.domain.BaseUseCase
import de.b_2
import de.c_2
import ge.a_2
import app.library.LibraryRepository
import javax.inject.Inject

class AddBookToLibraryUseCase @Inject constructor(
    private val libraryRepository: LibraryRepository
) : BaseUseCase<AddBookToLibraryParameters, b_2>() {
    private val disposables = a_2()
    override fun execute(parameters: AddBookToLibraryParameters): b_2 {
        // The add is started before the local update is returned. It runs even if the caller never
        // subscribes to the returned result.
        subscribeToAddBook(parameters)
        return libraryRepository.updateLocalBook(
            book = parameters.book,
            isInLibrary = true
        ).e {
            // markBooksLoaded runs only after the local record has been updated with isInLibrary =
            // true.
            markCacheDirty()
        }
    }

    // Runs the add in the background; its outcome is not reported back.
    private fun subscribeToAddBook(parameters: AddBookToLibraryParameters) {
        libraryRepository.addBook(parameters.book, true)
            .s(pe.a_2.c())
            .l(fe.a_2.a())
            .b(object : c_2 {
                override fun onSubscribe(d: ge.b_2) {
                    disposables.a(d)
                }

                override fun onComplete() {
                }

                // Errors are ignored, so the local update stands even if the add fails.
                override fun onError(e: Throwable) {
                }
            })
    }

    private fun markCacheDirty() {
        libraryRepository.markBooksLoaded()
    }
}
