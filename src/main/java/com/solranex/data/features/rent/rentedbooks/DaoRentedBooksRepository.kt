package com.solranex.data.features.rent.rentedbooks

import app.db.BookRented
import app.db.RentalDao
import kotlinx.coroutines.flow.Flow
import rentals.RentedBooksDataSource

/**
 * The rented books kept in the book_rented table. The rows are stored as the mapper made them from
 * the server's items, so the mapper AppModule hands in has nothing more to do here.
 */
class DaoRentedBooksRepository(
    private val rentalDao: RentalDao,
    @Suppress("UNUSED_PARAMETER") rentedBooksMapper: RentedBooksDataSource
) : RentedBooksRepository {

    override fun getRentedBooks(): List<BookRented> = rentalDao.findAll()

    override fun saveRentedBooks(rentedBooks: List<BookRented>) = rentedBooks.forEach { rentalDao.insert(it) }

    override fun clearRentedBooks() = rentalDao.deleteAll()

    override fun observeRentedBooks(): Flow<List<BookRented>> = rentalDao.observeAll()
}
