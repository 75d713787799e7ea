package com.solranex.data.features.bookdetails

import app.mapper.BookDetailsMapper
import com.solranex.data.api.features.book.BookDetailsApi

/**
 * Asks the server for every part of the details the mapper reads. Blocks on execute(); a failed
 * response or an empty body gives null, while network exceptions reach the caller.
 */
class ApiBookDetailsDataSource(
    private val bookDetailsApi: BookDetailsApi,
    private val bookDetailsMapper: BookDetailsMapper
) : BookDetailsDataSource {

    override fun getDetails(bookId: Int): BookDetailsEntity? {
        val response = bookDetailsApi.getDetails(bookId, PARAMS).execute()
        return response.body()?.takeIf { response.isSuccessful }?.let { bookDetailsMapper.mapBookDetailsItem(it) }
    }

    private companion object {
        val PARAMS = listOf(
            "book", "contents", "impressive_rating", "users", "widgets", "liked", "quotes", "series",
            "recent_comments", "pricing"
        )
    }
}
