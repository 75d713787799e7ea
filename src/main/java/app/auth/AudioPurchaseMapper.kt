/*
 * Converts audio purchases between the API item, the stored record, the entity and the model. Each
 * conversion carries only the book id, with the entity as the common middle step for every
 * direction.
 */
package app.auth

import app.db.AudioPurchaseRecord
import audio.api.model.AudioPurchaseApiItem
import com.solranex.data.features.audiopurchases.AudioPurchaseEntity
import com.solranex.model.audio.AudioPurchase
import javax.inject.Inject

class AudioPurchaseMapper @Inject constructor() {
  fun toEntityFromApi(item: AudioPurchaseApiItem) = AudioPurchaseEntity(
    bookId = item.bookId
  )

  fun toEntityFromRecord(item: AudioPurchaseRecord) = AudioPurchaseEntity(
    bookId = item.bookId
  )

  fun toRecord(entity: AudioPurchaseEntity) = AudioPurchaseRecord(
    bookId = entity.bookId
  )

  fun toAudioPurchase(entity: AudioPurchaseEntity) = AudioPurchase(
    bookId = entity.bookId
  )
}
