/*
 * Stores loyalty discount notices from the API and turns stored notices into models. The injected
 * apiZoneId is used only to turn the expiry time into a local date-time.
 */
package app.mapper

import com.solranex.data.api.features.LoyaltyDiscountNoticesApiItem
import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticeData
import com.solranex.model.LoyaltyDiscountNotice
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class LoyaltyDiscountNoticeMapper @Inject constructor(
    private val apiZoneId: ZoneId
) {
    /**
     * expiringAt is kept as the raw epoch-second value; conversion happens only in toModel.
     */
    fun toEntity(item: LoyaltyDiscountNoticesApiItem): LoyaltyDiscountNoticeData {
        return LoyaltyDiscountNoticeData(
            bookId = item.bookId,
            authorId = item.authorId,
            discount = item.discount,
            expiringAt = item.expiringAt
        )
    }

    /**
     * expiringAt is read as epoch seconds and shown as wall-clock time in apiZoneId. For example,
     * 0 with a UTC zone gives 1970-01-01T00:00.
     */
    fun toModel(entity: LoyaltyDiscountNoticeData): LoyaltyDiscountNotice {
        return LoyaltyDiscountNotice(
            bookId = entity.bookId,
            authorId = entity.authorId,
            discount = entity.discount,
            expiringAt = LocalDateTime.ofInstant(Instant.ofEpochSecond(entity.expiringAt), apiZoneId)
        )
    }

}
