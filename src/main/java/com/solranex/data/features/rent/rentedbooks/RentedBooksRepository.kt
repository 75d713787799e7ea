package com.solranex.data.features.rent.rentedbooks

import app.db.BookRented
import kotlinx.coroutines.flow.Flow

/**
 * One store of the books the user has temporary access to: the server (ApiRentedBooksRepository)
 * or the device (DaoRentedBooksRepository). CombinedRentedBooksRepository holds one of each.
 */
interface RentedBooksRepository {
    fun getRentedBooks(): List<BookRented>

    fun saveRentedBooks(rentedBooks: List<BookRented>)

    fun clearRentedBooks()

    fun observeRentedBooks(): Flow<List<BookRented>>
}
