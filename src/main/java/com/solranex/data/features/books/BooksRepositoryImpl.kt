/*
 * Serves BooksDataSource requests through BooksApi and turns each response body into a BookEntity
 * with BookMapper. Every network call uses execute(), so it blocks the calling thread until the
 * response arrives. getBook returns null for a non-success status or an empty body. getBooks
 * splits the ids into batches and skips any batch that fails.
 */
package com.solranex.data.features.books

import com.solranex.data.api.features.BooksApi
import app.mapper.BookMapper
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

	class BooksRepositoryImpl @Inject constructor(
  private val booksApi: BooksApi,
  private val booksMapper: BookMapper
) : BooksDataSource {
  companion object {}

  override fun deleteBooks() {
    //TODO Not yet implemented
    TODO("Not yet implemented")
  }

  override fun observeBooks(ids: List<Int>): Flow<List<BookEntity>> {
    //TODO not implemented
    TODO("not implemented")
  }

  override fun setBookPurchased(bookId: Int, purchased: Boolean) {
    //TODO Not yet implemented
    TODO("Not yet implemented")
  }

  override fun observeBook(bookId: Int): Flow<BookEntity> {
    //TODO not implemented
    TODO("not implemented")
  }

  override fun deleteBook(bookId: Int) {
    //TODO not implemented
    TODO("not implemented")
  }

  override fun setBookReplyCount(bookId: Int, replyCount: Int) {
    //TODO Not yet implemented
    TODO("Not yet implemented")
  }

  override fun observeBookResult(bookId: Int): Flow<BookEntityResult> {
    //TODO Not yet implemented
    TODO("Not yet implemented")
  }

  override fun setBookLiked(bookId: Int, liked: Boolean) {
    // Liking and unliking use separate endpoints. The response status is not inspected, but an
    // exception thrown by execute() still reaches the caller.
    if (liked) booksApi.setBookLiked(bookId).execute()
    else booksApi.setBookNotLiked(bookId).execute()
  }

  override fun saveBook(entity: BookEntity) {
    //TODO not implemented
    TODO("not implemented")
  }

  override fun getBook(bookId: Int): BookEntity? {
    // execute() runs synchronously, and exceptions are not caught here, unlike in getBooks.
    val response = booksApi.getBook(bookId).execute()
    // A non-success status and an empty body both end as null, so callers cannot tell the two
    // cases apart.
    if (!response.isSuccessful) {
      return null
    } else {
      val body =  response.body() ?: return null
      return booksMapper.fromApiItem(body)
    }
  }

  override fun getBooks(ids: List<Int>): List<BookEntity> {
    val allData: MutableList<BookEntity?> = mutableListOf()

    // Example: 120 ids give batches of 50, 50 and 20, with one request for each batch.
    val chunks = ids.chunked( 50)

    chunks.forEach { chunk ->
      try {
        val response = booksApi.getBooksWithBookIds(chunk).execute()
        if (response.isSuccessful) {
          response.body()?.map { booksMapper.fromApiItem(it) }?.let {
            allData.addAll(it)
          }
        }
      } catch (e: Exception) {
        Timber.e(e, "getBooks($ids)")
      }
    }

    // Removes null entries before returning. Books appear in batch order, in the order the API
    // returned each batch.
    return allData.filterNotNull()
  }
}
