package app.auth

import app.db.AudioTrackRecord
import audio.api.model.AudioTrackApiItem
import com.solranex.data.features.audiotracks.AudioTrackEntity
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
   * The API item carries no book id, so the caller passes the book it asked for.
   */
  fun toEntityFromApi(item: AudioTrackApiItem, bookId: Int) = AudioTrackEntity(
    id = item.audioId,
    bookId = bookId,
    contentId = item.chapterId,
    source = item.sourceUrlMaster.orEmpty(),
    index = item.index,
    access = item.access,
    duration = item.durationSeconds,
    size = item.sizeHlsBytes,
    updatedAt = item.updatedAt,
    artistIds = item.artistIds.orEmpty()
  )

  fun toEntityFromRecord(item: AudioTrackRecord) = AudioTrackEntity(
    id = item.id,
    bookId = item.bookId,
    contentId = item.textId,
    source = item.source,
    index = item.index,
    access = item.hasAccess,
    duration = item.duration,
    size = item.size,
    updatedAt = item.updatedAt,
    artistIds = item.artists
  )

  /**
   * The record's saving time is taken from the entity's update time.
   */
  fun toRecord(entity: AudioTrackEntity) = AudioTrackRecord(
    id = entity.id,
    bookId = entity.bookId,
    textId = entity.contentId,
    source = entity.source,
    index = entity.index,
    hasAccess = entity.access,
    duration = entity.duration,
    size = entity.size,
    updatedAt = entity.updatedAt,
    savedAt = entity.updatedAt,
    artists = entity.artistIds
  )

  /**
   * Combines the stored track with the book, its chapter title and the download state; the source
   * is resolved against the base URL.
   */
  fun toAudioTrack(
    track: AudioTrackEntity,
    title: String,
    bookTitle: String,
    author: Author,
    coverUrl: String,
    downloadStatus: AudioTrack.DownloadStatus,
    downloadSizeMax: Long,
    downloadSize: Long,
    artists: List<Artist>,
    baseUrl: String
  ) = AudioTrack(
    id = track.id,
    title = title,
    bookId = track.bookId,
    textId = track.contentId,
    album = bookTitle,
    source = AppHelper.resolveUrl(baseUrl, track.source),
    author = author,
    imageUrl = coverUrl,
    artists = artists,
    index = track.index,
    duration = track.duration,
    access = track.access,
    downloadStatus = downloadStatus,
    bytesTotal = downloadSizeMax,
    bytesDownloaded = downloadSize
  )
}
