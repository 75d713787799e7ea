/*
 * Input for DeleteLibraryRecordUseCase: the id of the book whose record is removed.
 */
package com.solranex.domain.libraryrecords

data class DeleteLibraryRecordUseCaseParameters(
    val bookId: Int,
)
