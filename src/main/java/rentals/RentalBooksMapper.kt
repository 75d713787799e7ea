package rentals

import com.solranex.model.rent.RentalBook
import data.rent.RentalBookEntity
import data.rent.api.RentalBooksApiItem
import javax.inject.Inject

/**
 * Maps books offered for rent from the server to the stored form and on to the model, where the
 * discount becomes a whole percentage.
 */
class RentalBooksMapper @Inject constructor() {

    fun mapToEntity(item: RentalBooksApiItem) = RentalBookEntity(
        bookId = item.bookId,
        title = item.title,
        coverUrl = item.coverUrl,
        discount = item.discount
    )

    fun toRentalBook(entity: RentalBookEntity) = RentalBook(
        bookId = entity.bookId,
        title = entity.title,
        coverUrl = entity.coverUrl,
        discount = entity.discount.toInt()
    )
}
