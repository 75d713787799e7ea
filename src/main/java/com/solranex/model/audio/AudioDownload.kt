/*
 * Holds one track's download state and byte counts, and derives a percentage from them.
 */
package com.solranex.model.audio

data class AudioDownload(
    val bookId: Int,
    val audioId: Int,
    val status: AudioTrack.DownloadStatus,
    val bytesTotal: Long,
    val bytesDownloaded: Long
) {
    val downloadProgress: Int
        get() = ((bytesDownloaded.toDouble() / bytesTotal) * 100).toInt()
}
