/*
 * Fetches one page of rental books from the repository by offset and limit, then maps each raw
 * entry into a RentalBook in the same order.
 */
package com.solranex.domain.rent

import com.solranex.domain.UseCase
import com.solranex.model.rent.RentalBook
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import rentals.RentalBooksMapper
import data.rent.RentalBooksRepository

/**
 * Loads a list of [RentalBook]s
 */
class LoadRentalBooksUseCase @Inject constructor(
    private val rentalBooksRepository: RentalBooksRepository,
    private val rentalBooksMapper: RentalBooksMapper,
    ioDispatcher: CoroutineDispatcher
) :
    UseCase<LoadRentalBooksParameters, List<RentalBook>>(ioDispatcher) {

    override fun execute(parameters: LoadRentalBooksParameters): List<RentalBook> {
        // Offset and limit pass through unchanged, so the default parameters request offset 0 with
        // limit 20.
        val rentalBooks = rentalBooksRepository.getBooks(parameters.offset, parameters.limit)
        return rentalBooks.map { rentalBook -> rentalBooksMapper.toRentalBook(rentalBook) }
    }
}
