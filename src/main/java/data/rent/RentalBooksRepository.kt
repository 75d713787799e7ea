/*
 * Contract callers use to get one page of rental books.
 */
package data.rent

interface RentalBooksRepository {

    fun getBooks(page: Int, limit: Int): List<RentalBookEntity>
}
