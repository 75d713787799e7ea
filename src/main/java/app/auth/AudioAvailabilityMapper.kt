/*
 * Converts book audio availability between the API item, the stored record, the entity and the
 * model. Every conversion copies only the book id, and the entity sits in the middle of each path,
 * between the API or record on one side and the record or model on the other.
 */
package app.auth

import app.db.AudioAvailabilityRecord
import audio.api.model.AudioAvailabilityApiItem
import audio.availability.AudioAvailabilityEntity
import com.solranex.model.audio.AudioAvailability
import javax.inject.Inject

class AudioAvailabilityMapper @Inject constructor() {
  fun toEntityFromApi(item: AudioAvailabilityApiItem) = AudioAvailabilityEntity(
    bookId = item.bookId
  )

  fun toEntityFromRecord(item: AudioAvailabilityRecord) = AudioAvailabilityEntity(
    bookId = item.bookId
  )

  fun toRecord(entity: AudioAvailabilityEntity) = AudioAvailabilityRecord(
    bookId = entity.bookId
  )

  fun toAudioAvailability(entity: AudioAvailabilityEntity) = AudioAvailability(
    bookId = entity.bookId
  )
}
