/*
 * Declares the operations a book source offers: saving, single and bulk reads, deletion, flows
 * observing one book, several books or an optional book, and updates to liked, purchased and
 * reply-count fields.
 */
package com.solranex.data.features.books

import kotlinx.coroutines.flow.Flow

interface BooksDataSource {
    fun saveBook(bookEntity: BookEntity)

    fun getBook(id: Int): BookEntity?

    fun getBooks(ids: List<Int>): List<BookEntity>

    fun deleteBooks()

    fun deleteBook(id: Int)

    fun observeBook(bookId: Int): Flow<BookEntity>

    fun observeBooks(ids: List<Int>): Flow<List<BookEntity>>

    fun observeBookResult(id: Int): Flow<BookEntityResult>

    fun setBookLiked(bookId: Int, liked: Boolean)

    fun setBookPurchased(bookId: Int, purchased: Boolean)

    fun setBookReplyCount(bookId: Int, replyCount: Int)
}
