package app.db

/**
 * Row of book_tag_cross_ref: links a book to one of its tags.
 */
data class BookTagCrossRef(
    val bookId: Int,
    val tagId: Int
)
