package mappers

import com.solranex.data.api.features.TemporaryAccessApiItem
import com.solranex.model.TemporaryAccess

/**
 * The temporary access the server offers for a book, as the reader shows it. Missing values count
 * as zero or empty.
 */
object TemporaryAccessMapper {

    fun toEntity(item: TemporaryAccessApiItem, available: Boolean): TemporaryAccess {
        return TemporaryAccess(
            discount = item.settings?.discount ?: 0f,
            periodInDays = item.settings?.days ?: 0,
            price = item.price ?: 0.0,
            currencyCode = item.currencyCode.orEmpty(),
            available = available
        )
    }
}
