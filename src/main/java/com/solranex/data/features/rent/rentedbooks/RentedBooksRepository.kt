package com.solranex.data.features.rent.rentedbooks

/**
 * The books the user has rented, from the server (AppModule.provideRentedBooksRepository) or the
 * device's database (provideRentedBooksLocalRepository).
 */
interface RentedBooksRepository {
    /** Forgets every rented book (SessionClearer calls it on sign-out). */
    fun clearRentedBooks()
}
