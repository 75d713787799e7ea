/*
 * Repository contract for books: reads take a fromApi flag that defaults to false, observations
 * return flows, and setters update the liked, reply-count and purchased state of a single book.
 */
package com.solranex.data.features.books

import kotlinx.coroutines.flow.Flow

interface BooksRepository {
    fun getBook(id: Int, fromApi: Boolean = false): BookEntity?

    fun getBooks(ids: List<Int>, fromApi: Boolean = false): List<BookEntity>

    fun deleteBooks()

    fun observeBook(bookId: Int): Flow<BookEntity>

    fun observeBooks(ids: List<Int>): Flow<List<BookEntity>>

    fun observeBookResult(id: Int): Flow<BookEntityResult>

    fun observeBookLiked(bookId: Int): Flow<Boolean>

    fun setBookLiked(bookId: Int, liked: Boolean)

    fun setBookReplyCount(id: Int, newReplyCount: Int)

    fun setBookPurchased(id: Int, purchased: Boolean)
}
