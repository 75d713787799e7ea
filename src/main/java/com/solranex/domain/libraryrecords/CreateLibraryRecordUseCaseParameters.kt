/*
 * Input for CreateLibraryRecordUseCase; when type is omitted, it defaults to READING_NOW.
 */
package com.solranex.domain.libraryrecords

import com.solranex.model.LibraryRecord

data class CreateLibraryRecordUseCaseParameters(
    val bookId: Int,
    val type: LibraryRecord.Type = LibraryRecord.Type.READING_NOW
)
