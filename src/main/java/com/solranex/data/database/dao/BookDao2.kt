/*
 * Room access for the product table and its genre and tag links. Reads return a book row with its
 * linked genres and tags, either once or as a Flow. Writes store a whole book with its links,
 * change single columns, or remove rows.
 */
package com.solranex.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookDao2 {

    /**
     * Transaction runs the product query and the genre and tag relation queries together, so they
     * read the same state. The Flow emits null when no row has this bookId.
     */
    @Transaction
    @Query("SELECT * FROM product WHERE bookId = :id")
    abstract fun observeBook(id: Int): Flow<BooksDaoItem?>

    /**
     * Rows come back only for ids that exist; ids with no stored book are dropped from the list.
     */
    @Transaction
    @Query("SELECT * FROM product WHERE bookId IN (:ids)")
    abstract fun observeBooks(ids: List<Int>): Flow<List<BooksDaoItem>>

    @Transaction
    @Query("SELECT * FROM product WHERE bookId = :id")
    abstract fun getBook(id: Int): BooksDaoItem?

    @Transaction
    @Query("SELECT * FROM product WHERE bookId IN (:ids)")
    abstract fun getBooks(ids: List<Int>): List<BooksDaoItem>

    /**
     * Every step runs in one transaction, so a failure part way rolls back all writes.
     */
    @Transaction
    open fun insertBook(book: BooksDaoItem) {
        // Sets isDeleted on any stored row for this id before the REPLACE below writes the given
        // row over it.
        markDeleted(book.book.bookId)
        // Genres, tags and the book row are written before the link rows, so each link names rows
        // already stored.
        insertGenres(book.genres)
        insertTags(book.tags)
        insertBookInfo(book.book)
        // REPLACE makes re-inserting an existing book–genre or book–tag link harmless.
        for (genre in book.genres) {
            insertBookGenre(BookGenreCrossRef(book.book.bookId, genre.id))
        }
        for (tag in book.tags) {
            insertBookTag(BookTagCrossRef(book.book.bookId, tag.id))
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBookInfo(book: BookItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTags(tags: List<BookTag2>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGenres(genres: List<GenreItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBookTag(book: BookTagCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBookGenre(book: BookGenreCrossRef)

    @Query("UPDATE product SET progress = :progress WHERE bookId = :id")
    abstract fun updateProgress(id: Int, progress: Int)

    @Query("UPDATE product SET isFlagged = :isFlagged WHERE bookId = :id")
    abstract fun setBookFlagged(id: Int, isFlagged: Boolean)

    /**
     * Removes the row outright, while markDeleted keeps it and only sets isDeleted.
     */
    @Query("DELETE FROM product WHERE bookId = :id")
    abstract fun deleteBook(id: Int)

    /**
     * Writes the given value to isDeleted, so it can also clear the flag; markDeleted can only set
     * it to 1.
     */
    @Query("UPDATE product SET isDeleted = :isDeleted WHERE bookId = :id")
    abstract fun setBookFlag(id: Int, isDeleted: Boolean)

    @Query("UPDATE product SET isDeleted = 1 WHERE bookId = :id")
    abstract fun markDeleted(id: Int)

    /**
     * Affects only the product table.
     */
    @Query("DELETE FROM product")
    abstract fun deleteAll()
}
