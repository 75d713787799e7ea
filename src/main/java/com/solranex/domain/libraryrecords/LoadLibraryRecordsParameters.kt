/*
 * Selects which record type to load; forceUpdate defaults to false and is passed on to the
 * repository.
 */
package com.solranex.domain.libraryrecords

import com.solranex.model.LibraryRecord

data class LoadLibraryRecordsParameters(
    val type: LibraryRecord.Type,
    val forceUpdate: Boolean = false
)
