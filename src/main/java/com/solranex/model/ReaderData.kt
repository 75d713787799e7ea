/*
 * Groups one book's data: optional rental expiry and temporary access, plus its library cell,
 * chapters and optional bookmark.
 */
package com.solranex.model

import com.solranex.model.dto.Bookmark
import com.solranex.model.dto.Chapter
import com.solranex.model.dto.LibraryCell

data class ReaderData(
    val bookId: Int,
    val rentExpiringAt: String?,
    val temporaryAccess: TemporaryAccess?,
    val legacyBook: LibraryCell,
    val legacyContents: List<Chapter>,
    val legacyBookmark: Bookmark?
)
