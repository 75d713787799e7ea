package com.solranex.domain.rent

import com.solranex.data.features.rent.rentedbooks.RentedBooksRepository2
import com.solranex.model.rent.RentedBook
import de.q_2
import javax.inject.Inject
import mappers.RentedBooksDataSource

class RentedBooksProvider @Inject constructor(
        private val rentedBooksRepository: RentedBooksRepository2,
        private val rentedBooksMapper: RentedBooksDataSource
) {
    /**
     * No progressPercent is passed here, unlike the observable use case.
     */
    fun getRentedBooks(forceUpdate: Boolean): q_2<List<RentedBook>> =
            q_2.p {
                rentedBooksRepository
                        .getRentedBooks(forceUpdate)
                        .map { rentedBooksMapper.toRentedBook(rentedBook = it) }
            }
}
