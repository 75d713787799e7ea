package com.solranex.data.features.books

import app.mapper.BookMapper
import com.solranex.data.api.features.BooksApi
import kotlinx.coroutines.flow.Flow

/**
 * Books as the server gives them. Each call blocks on execute(); a failed response gives null or
 * an empty list, while network exceptions reach the caller. The server keeps no copies for the
 * app, so the cache-only calls are not supported here.
 */
class BooksApiDataSource(
    private val booksApi: BooksApi,
    private val bookMapper: BookMapper
) : BooksDataSource {

    override fun getBook(id: Int): BookEntity? {
        val response = booksApi.getBook(id).execute()
        return response.body()?.takeIf { response.isSuccessful }?.let { bookMapper.fromApiItem(it) }
    }

    override fun getBooks(ids: List<Int>): List<BookEntity> {
        if (ids.isEmpty()) return emptyList()
        val response = booksApi.getBooksWithBookIds(ids).execute()
        return response.body()?.takeIf { response.isSuccessful }?.map { bookMapper.fromApiItem(it) } ?: emptyList()
    }

    override fun setBookLiked(bookId: Int, liked: Boolean) {
        if (liked) booksApi.setBookLiked(bookId).execute() else booksApi.setBookNotLiked(bookId).execute()
    }

    override fun saveBook(bookEntity: BookEntity) = throw UnsupportedOperationException()

    override fun deleteBooks() = throw UnsupportedOperationException()

    override fun deleteBook(id: Int) = throw UnsupportedOperationException()

    override fun observeBook(bookId: Int): Flow<BookEntity> = throw UnsupportedOperationException()

    override fun observeBooks(ids: List<Int>): Flow<List<BookEntity>> = throw UnsupportedOperationException()

    override fun observeBookResult(id: Int): Flow<BookEntityResult> = throw UnsupportedOperationException()

    override fun setBookPurchased(bookId: Int, purchased: Boolean) = throw UnsupportedOperationException()

    override fun setBookReplyCount(bookId: Int, replyCount: Int) = throw UnsupportedOperationException()
}
