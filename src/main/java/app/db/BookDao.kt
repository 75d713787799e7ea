/*
 * Abstract book storage whose only concrete method combines the single-table writes into one
 * bundle save. The other members set flags and the reply count, delete books, and read bundles
 * either blocking or as a Flow.
 */
package app.db

import kotlinx.coroutines.flow.Flow

/**
 * Books with their genres and tags. insert writes a bundle; the generated BookDao_Impl runs it
 * in one transaction.
 */
abstract class BookDao {
    abstract fun insertBook(book: BookRecord)
    abstract fun insertBookTagCrossRef(crossRef: BookTagCrossRef)
    abstract fun insertBookGenres(genres: List<BookGenreRecord>)
    abstract fun insertBookTags(tags: List<BookTagRecord>)
    abstract fun deleteGenresByBookId(bookId: Int)

    open fun insert(bundle: BookBundle) {
        // Genres are cleared before the insert so that the bundle's list replaces the stored
        // genres instead of adding to them.
        deleteGenresByBookId(bundle.book.bookId)
        insertBookGenres(bundle.genres)
        insertBookTags(bundle.tags)
        insertBook(bundle.book)
        // Writes one cross ref per tag, after the tags and the book row have been written; a
        // bundle with no tags writes none.
        for (tag in bundle.tags) {
            insertBookTagCrossRef(BookTagCrossRef(bundle.book.bookId, tag.tagId))
        }
    }

    abstract fun setPurchased(bookId: Int, purchased: Boolean)
    abstract fun setReplyCount(bookId: Int, commentCount: Int)
    abstract fun setLiked(bookId: Int, liked: Boolean)
    abstract fun deleteAll()
    abstract fun deleteBook(bookId: Int)
    abstract fun getBook(bookId: Int): BookBundle?
    abstract fun getBooksByIds(bookIds: List<Int>): List<BookBundle>
    abstract fun observeBook(bookId: Int): Flow<BookBundle?>
    abstract fun observeBooks(bookIds: List<Int>): Flow<List<BookBundle>>
}
