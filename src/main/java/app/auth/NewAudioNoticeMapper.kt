/*
 * Reads a stored new-audio notice into its entity, and turns the entity into the model, which
 * keeps only the shown flag.
 */
package app.auth

import app.db.AudioNewNotice
import audionotice.NewAudioNoticeEntity
import com.solranex.model.audio.NewAudioNotice
import javax.inject.Inject

class NewAudioNoticeMapper @Inject constructor() {
  fun toEntity(item: AudioNewNotice) = NewAudioNoticeEntity(
    bookId = item.bookId,
    shown = item.shown
  )

  fun toNewAudioNotice(entity: NewAudioNoticeEntity) = NewAudioNotice(
    shown = entity.shown
  )
}
