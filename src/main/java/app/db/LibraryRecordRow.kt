package app.db

/**
 * Row of library_record: a book on one of the library shelves and how far it was read.
 */
data class LibraryRecordRow(
    val bookId: Int,
    val type: Int,
    val charactersRead: Int,
    val updatedAt: Long
)
