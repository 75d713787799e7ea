package com.solranex.shared.domain.library

import com.solranex.domain.BaseUseCase
import de.b_2
import app.library.LibraryRepository
import javax.inject.Inject

class UpdateLibraryCellTypeUseCase @Inject constructor(
    private val libraryRepository: LibraryRepository
) : BaseUseCase<UpdateLibraryCellTypeParameters, b_2>() {
    override fun execute(parameters: UpdateLibraryCellTypeParameters): b_2 {
        // Unlike add and delete, changing the type does not call markBooksLoaded.
        return libraryRepository.updateBookType(
            bookId = parameters.bookId,
            type = parameters.type
        )
    }
}
