/*
 * Only calls markBooksLoaded on the library repository, the same call the add and delete use cases
 * make after they succeed.
 */
package com.solranex.shared.domain.library

import com.solranex.domain.BaseUseCase
import app.library.LibraryRepository
import javax.inject.Inject

class RefreshLibraryCells @Inject constructor(
    private val libraryRepository: LibraryRepository
) : BaseUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        return libraryRepository.markBooksLoaded()
    }
}
