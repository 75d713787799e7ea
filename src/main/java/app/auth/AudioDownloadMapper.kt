/*
 * Turns a stored download row into the download model, mapping its integer state to a track
 * download status; the total byte count comes from the caller.
 */
package app.auth

import com.solranex.data.features.audiodownloads.AudioDownloadEntity
import com.solranex.model.audio.AudioDownload
import com.solranex.model.audio.AudioTrack
import javax.inject.Inject

class AudioDownloadMapper @Inject constructor() {
  /**
   * Codes 0, 2 and 7 count as downloading and 3 as downloaded; every other code, unknown ones
   * included, reads as not downloaded.
   */
  fun toDownloadStatus(status: Int) = when (status) {
    0, 2, 7 -> AudioTrack.DownloadStatus.DOWNLOADING
    3 -> AudioTrack.DownloadStatus.DOWNLOADED
    else -> AudioTrack.DownloadStatus.NOT_DOWNLOADED
  }

  /**
   * The file size, taken from the download's track by the caller, is the download's total.
   */
  fun toAudioDownload(entity: AudioDownloadEntity, fileSize: Long) = AudioDownload(
    audioId = entity.audioId,
    bookId = entity.bookId,
    status = toDownloadStatus(entity.state),
    bytesTotal = fileSize,
    bytesDownloaded = entity.bytesDownloaded
  )
}
