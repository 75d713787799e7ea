/*
 * Builds the stored audio pricing entity from an API pricing item. The book id is passed
 * separately by the caller.
 */
package app.auth

import audio.api.model.AudioPricingApiItem
import audiopricing.AudioPricingEntity
import javax.inject.Inject

class ChapterMapper @Inject constructor() {
  fun toEntity(bookId: Int, item: AudioPricingApiItem) = AudioPricingEntity(
    bookId = bookId,
    price = item.price,
    currency = item.currency,
    discount = item.discount,
    discountPrice = item.discountPrice
  )
}
