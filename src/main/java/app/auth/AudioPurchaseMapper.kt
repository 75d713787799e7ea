package app.auth

import app.db.AudioPurchase2
import audio.api.model.AudioPurchaseApiItem
import com.solranex.data.features.audiopurchases.AudioPurchaseEntity
import com.solranex.model.audio.AudioPurchase
import javax.inject.Inject

/**
 * Every form carries only bookId; no other purchase data survives these conversions.
 */
class AudioPurchaseMapper @Inject constructor() {
  fun toEntityFromApi(item: AudioPurchaseApiItem) = AudioPurchaseEntity(
    bookId = item.bookId
  )

  fun toEntityFromRecord(item: AudioPurchase2) = AudioPurchaseEntity(
    bookId = item.bookId
  )

  fun toRecord(entity: AudioPurchaseEntity) = AudioPurchase2(
    bookId = entity.bookId
  )

  fun toAudioPurchase(entity: AudioPurchaseEntity) = AudioPurchase(
    bookId = entity.bookId
  )
}
