package com.solranex.data.features.bookdetails

/**
 * Where BookDetailsRepository fetches a book's details from (the API: ApiBookDetailsDataSource).
 */
interface BookDetailsDataSource {

    /**
     * Null when the server has no details for the book.
     */
    fun getDetails(bookId: Int): BookDetailsEntity?
}
