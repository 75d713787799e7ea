package app.auth

import app.db.AudioTrackRecord
import audio.api.model.AudioTrackApiItem
import com.solranex.data.features.audiotracks.AudioTrack2
import com.solranex.model.audio.Artist
import com.solranex.model.audio.AudioTrack
import com.solranex.model.books.Author
import com.solranex.util.AppHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected everywhere; the mapper holds no state.
 */
@Singleton
class AudioTrackMapper @Inject constructor() {
  /**
   * trackIndex comes from the caller, while the API item's own index goes into index.
   */
  fun toEntityFromApi(item: AudioTrackApiItem, trackIndex: Int) = AudioTrack2(
    audioId = item.audioId,
    trackIndex = trackIndex,
    sourceUrl = item.sourceUrl,
    index = item.index,
    durationSeconds = item.durationSeconds,
    chapterId = item.chapterId,
    sizeBytes = item.sizeHlsBytes,
    updatedAt = item.updatedAt,
    access = item.access,
    artistIds = item.artistIds
  )

  /**
   * sizeBytes and sizeHlsBytes are crossed between record and entity here and again in toRecord,
   * so a record to entity to record round trip keeps each value in its column.
   */
  fun toEntityFromRecord(item: AudioTrackRecord) = AudioTrack2(
    audioId = item.audioId,
    trackIndex = item.trackIndex,
    sourceUrl = item.sourceUrl,
    index = item.index,
    durationSeconds = item.durationSeconds,
    chapterId = item.chapterId,
    sizeBytes = item.sizeHlsBytes,
    updatedAt = item.updatedAt,
    access = item.access,
    artistIds = item.artistIds,
    sizeHlsBytes = item.sizeBytes
  )

  fun toRecord(entity: AudioTrack2) = AudioTrackRecord(
    audioId = entity.audioId,
    chapterId = entity.chapterId,
    trackIndex = entity.trackIndex,
    sourceUrl = entity.sourceUrl,
    index = entity.index,
    access = entity.access,
    durationSeconds = entity.durationSeconds,
    sizeBytes = requireNotNull(entity.sizeHlsBytes),
    sizeHlsBytes = entity.sizeBytes,
    updatedAt = entity.updatedAt,
    artistIds = entity.artistIds
  )

  /**
   * Combines the stored track with book details supplied by the caller; downloadStatus and
   * lastUpdated come in as arguments.
   */
  fun toAudioTrack(
    entity: AudioTrack2,
    title: String,
    album: String,
    author: Author,
    imageUrl: String,
    downloadStatus: AudioTrack.DownloadStatus,
    fileSize: Long,
    lastUpdated: Long,
    artists: List<Artist>,
    baseUrl: String
  ) = AudioTrack(
    audioId = entity.audioId,
    chapterId = entity.chapterId,
    trackIndex = entity.trackIndex,
    title = title,
    series = album,
    author = author,
    bookCover = imageUrl,
    downloadStatus = downloadStatus,
    fileSize = entity.sizeBytes,
    lastUpdated = lastUpdated,
    producers = artists,
    sourceUrl = AppHelper.resolveUrl(baseUrl, entity.sourceUrl),
    chapterTitle = entity.index,
    duration = entity.durationSeconds,
    availability = entity.access
  )
}
