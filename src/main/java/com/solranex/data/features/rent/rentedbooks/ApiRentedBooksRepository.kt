package com.solranex.data.features.rent.rentedbooks

import app.db.BookRented
import com.solranex.data.api.features.rent.RentedBooksApi
import kotlinx.coroutines.flow.Flow
import rentals.RentedBooksDataSource

/**
 * The rented books the server lists for the user. Blocks on execute(); a failed response throws,
 * so a refresh never wipes the stored list with an empty one.
 */
class ApiRentedBooksRepository(
    private val rentedBooksApi: RentedBooksApi,
    private val rentedBooksMapper: RentedBooksDataSource
) : RentedBooksRepository {

    override fun getRentedBooks(): List<BookRented> {
        val response = rentedBooksApi.getRentedBooks().execute()
        val items = response.body()?.takeIf { response.isSuccessful }
            ?: throw IllegalStateException("rented books: HTTP ${response.code()}")
        return items.map { rentedBooksMapper.toEntity(it) }
    }

    override fun saveRentedBooks(rentedBooks: List<BookRented>) = throw UnsupportedOperationException()

    override fun clearRentedBooks() = throw UnsupportedOperationException()

    override fun observeRentedBooks(): Flow<List<BookRented>> = throw UnsupportedOperationException()
}
