package app.auth

import com.solranex.data.features.audiodownloads.AudioDownloadEntity
import com.solranex.model.audio.AudioDownload
import com.solranex.model.audio.AudioTrack
import javax.inject.Inject

class AudioDownloadMapper @Inject constructor() {
  /**
   * Codes 0, 2 and 7 all map to DOWNLOADING and 3 to DOWNLOADED; every other value falls back to
   * NOT_DOWNLOADED.
   */
  fun toDownloadStatus(status: Int) = when (status) {
    0, 2, 7 -> AudioTrack.DownloadStatus.DOWNLOADING
    3 -> AudioTrack.DownloadStatus.DOWNLOADED
    else -> AudioTrack.DownloadStatus.NOT_DOWNLOADED
  }

  /**
   * A download whose size is not known yet takes the track's size from the caller.
   */
  fun toAudioDownload(entity: AudioDownloadEntity, fileSize: Long) = AudioDownload(
    bookId = entity.bookId,
    audioId = entity.audioId,
    status = toDownloadStatus(entity.state),
    bytesTotal = if (entity.bytesTotal > 0) entity.bytesTotal else fileSize,
    bytesDownloaded = entity.bytesDownloaded
  )
}
