/*
 * Contract for fetching one page of rental books by page and limit.
 */
package data.rent

interface RentalBooksDataSource {

    fun getBooks(page: Int, limit: Int): List<RentalBookEntity>
}
