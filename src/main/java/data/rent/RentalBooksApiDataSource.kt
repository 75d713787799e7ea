/*
 * Fetches one page of rental books with a blocking Retrofit call and maps each item to a
 * RentalBookEntity.
 */
package data.rent

import com.solranex.data.api.features.rent.RentalBooksApi
import rentals.RentalBooksMapper

class RentalBooksApiDataSource(
    private val rentalBooksApi: RentalBooksApi,
    private val rentalBooksMapper: RentalBooksMapper
): RentalBooksDataSource {

    override fun getBooks(page: Int, limit: Int): List<RentalBookEntity> {
        val response = rentalBooksApi.getBooks(page, limit).execute()
        // A failed response or a null body gives an empty list; exceptions thrown by execute()
        // propagate.
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!.map { rentalBooksMapper.mapToEntity(it) }
        } else {
            listOf()
        }
    }
}
