/*
 * Bundles the record type, sort order and force-update flag that LoadLibraryBooksUseCase reads.
 */
package com.solranex.domain.librarybooks

import com.solranex.model.LibraryRecord
import com.solranex.model.LibrarySort

data class LoadLibraryBooksParameters(
    val type: LibraryRecord.Type,
    val sort: LibrarySort,
    val forceUpdate: Boolean
)
