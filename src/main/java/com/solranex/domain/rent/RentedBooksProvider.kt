/*
 * Exposes the rented-book load and its mapping as an RxJava Single.
 */
package com.solranex.domain.rent

import com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository
import com.solranex.model.rent.RentedBook
import io.reactivex.Single
import javax.inject.Inject
import rentals.RentedBooksDataSource

class RentedBooksProvider @Inject constructor(
        private val rentedBooksRepository: CombinedRentedBooksRepository,
        private val rentedBooksMapper: RentedBooksDataSource
) {
    /**
     * fromCallable waits to call the repository until something subscribes, and it calls it again
     * for each subscription. Any exception thrown is passed to the subscriber as an error.
     */
    fun getRentedBooks(forceUpdate: Boolean): Single<List<RentedBook>> =
            Single.fromCallable {
                rentedBooksRepository
                        .getRentedBooks(forceUpdate)
                        .map { rentedBooksMapper.toRentedBook(rentedBook = it) }
            }
}
