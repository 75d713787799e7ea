/*
 * Converts a stored audio session into a history entity, and the entity into an API item, deriving
 * the overall duration from the start and end times.
 */
package app.auth

import app.db.AudioSession
import audio.api.model.AudioSessionApiItem
import audiosessions.ReadingHistoryEntity
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class ReadingHistoryMapper @Inject constructor() {
  private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

  /**
   * With no end time the overall duration is 0; started at 100 and ended at 160 gives 60. The
   * session index starts out null.
   */
  fun toEntity(item: AudioSession) = ReadingHistoryEntity(
    audioId = item.audioId,
    bookId = item.bookId,
    chapterId = item.textId,
    createdAt = item.startedAt,
    localDuration = item.duration,
    sessionIndex = null,
    durationGlobal = (item.endedAt ?: item.startedAt) - item.startedAt,
    endedAt = item.endedAt
  )

  /**
   * createdAt is read as epoch seconds and printed at a fixed +03:00 offset regardless of the
   * device zone. A missing end time throws IllegalArgumentException, and a null session index is
   * sent as 1.
   */
  fun toApi(entity: ReadingHistoryEntity) = AudioSessionApiItem(
    audioId = entity.audioId,
    bookId = entity.bookId,
    chapterId = entity.chapterId,
    createdAt = dateFormatter.format(Instant.ofEpochSecond(entity.createdAt).atOffset(ZoneOffset.ofHours(3))),
    localDuration = entity.localDuration,
    durationGlobal = requireNotNull(entity.endedAt) - entity.createdAt,
    sessionIndex = entity.sessionIndex ?: 1
  )
}
