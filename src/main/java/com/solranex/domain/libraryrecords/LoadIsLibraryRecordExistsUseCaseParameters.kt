/*
 * Input for LoadIsLibraryRecordExistsUseCase: the id of the book to check for a record.
 */
package com.solranex.domain.libraryrecords

data class LoadIsLibraryRecordExistsUseCaseParameters(
    val bookId: Int,
)
