/*
 * Rental book data returned by the data sources' getBooks.
 */
package data.rent

data class RentalBookEntity(
    val bookId: Int,
    val title: String,
    val coverUrl: String,
    val discount: Float
)
