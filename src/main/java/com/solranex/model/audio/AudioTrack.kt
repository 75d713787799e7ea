/*
 * Describes one track of a book, with its position, duration, access flag and download state;
 * progress is computed from byte counts on each read.
 */
package com.solranex.model.audio

import com.solranex.model.books.Author

data class AudioTrack(
    val id: Int,
    val title: String,
    val bookId: Int,
    val textId: Int,
    val album: String,
    val source: String,
    val author: Author,
    val imageUrl: String,
    val artists: List<Artist>,
    val index: Int,
    val duration: Long,
    val access: Boolean,
    val downloadStatus: DownloadStatus,
    val bytesTotal: Long,
    val bytesDownloaded: Long
) {

    /**
     * The percentage is truncated toward zero: 1500 of 4000 bytes is 37.5, reported as 37.
     */
    val downloadProgress: Int get() = (bytesDownloaded.toDouble() / bytesTotal * 100).toInt()

    enum class DownloadStatus {
        NOT_DOWNLOADED,
        DOWNLOADING,
        DOWNLOADED,
        STOPPED
    }
}
