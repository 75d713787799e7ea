package com.solranex.data.features.rent.rentedbooks

import app.db.BookRented
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The books the user has temporary access to: kept on the device, refreshed from the server into
 * the device on request. getRentedBooks blocks.
 */
@Singleton
class CombinedRentedBooksRepository @Inject constructor(
    private val remoteRepository: RentedBooksRepository,
    private val localRepository: RentedBooksRepository
) {

    /**
     * With forceUpdate the server's list replaces the stored one first.
     */
    fun getRentedBooks(forceUpdate: Boolean = false): List<BookRented> {
        if (forceUpdate) {
            val rentedBooks = remoteRepository.getRentedBooks()
            localRepository.clearRentedBooks()
            localRepository.saveRentedBooks(rentedBooks)
        }
        return localRepository.getRentedBooks()
    }

    fun observeRentedBooks(): Flow<List<BookRented>> = localRepository.observeRentedBooks()
}
