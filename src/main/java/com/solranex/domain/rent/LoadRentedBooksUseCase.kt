/*
 * Loads rented books, forcing a refresh if asked, and maps each one to a RentedBook. When a book
 * id is given and that book is in the loaded list, four steps run in order: the book is marked
 * purchased, its details are invalidated, content access is granted, and its library record is
 * requested with the true flag. An id that matches no loaded book causes no side effects.
 */
package com.solranex.domain.rent

import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.bookdetails.BookDetailsRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository
import com.solranex.domain.UseCase
import com.solranex.model.rent.RentedBook
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import rentals.RentedBooksDataSource

/**
 * Loads a list of [RentedBook]s
 */
class LoadRentedBooksUseCase @Inject constructor(
        private val rentedBooksRepository: CombinedRentedBooksRepository,
        private val rentedBooksMapper: RentedBooksDataSource,
        private val booksRepository: BooksRepository,
        private val bookDetailsRepository: BookDetailsRepository,
        private val contentsRepository: ContentsRepository,
        private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
        ioDispatcher: CoroutineDispatcher
) : UseCase<LoadRentedBooksParameters, List<RentedBook>>(ioDispatcher) {

    /**
     * The purchase steps run only when parameters.bookId is non-null and equals a loaded book's
     * bookId. Because firstOrNull is used, only the first matching entry is handled.
     */
    override fun execute(parameters: LoadRentedBooksParameters): List<RentedBook> {
        val rentedBooks = rentedBooksRepository
                .getRentedBooks(forceUpdate = parameters.forceUpdate)
                .map { rentedBooksMapper.toRentedBook(it) }

        // if we have newly purchased book:
        parameters.bookId?.let { purchasedBookId ->
            rentedBooks.firstOrNull { it.bookId == purchasedBookId }?.let { rentedBook ->

                // 1. set book as purchased
                booksRepository.setBookPurchased(id = rentedBook.bookId, purchased = true)
                // 2. refetch its details
                bookDetailsRepository.invalidateDetails(bookId = rentedBook.bookId)
                // 3. set content purchased
                contentsRepository.setAccess(id = rentedBook.bookId, hasAccess = true)
                // 4. add to library
                libraryRecordsRepository.getRecord(rentedBook.bookId, true)
            }
        }


        // This is the list mapped before the purchase steps ran, and those steps never change it.
        return rentedBooks
    }
}
