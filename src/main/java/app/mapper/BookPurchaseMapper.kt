/*
 * Builds a BookPurchase model from a stored purchase entity, keeping only its book id. A single
 * shared instance is injected.
 */
package app.mapper

import com.solranex.data.features.bookpurchases.BookPurchaseEntity
import com.solranex.model.books.BookPurchase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookPurchaseMapper @Inject constructor() {

    fun toModel(entity: BookPurchaseEntity): BookPurchase {
        return BookPurchase(
            bookId = entity.bookId
        )
    }

}
