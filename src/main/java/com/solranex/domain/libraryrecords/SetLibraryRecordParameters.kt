/*
 * Input for SetLibraryRecordUseCase: the book whose record changes, and its new type.
 */
package com.solranex.domain.libraryrecords

import com.solranex.model.LibraryRecord

data class SetLibraryRecordParameters(
    val bookId: Int,
    val type: LibraryRecord.Type
)
