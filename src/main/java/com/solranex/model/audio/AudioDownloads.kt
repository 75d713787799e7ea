/*
 * Summarizes a set of audio downloads: an overall status, track counts and byte counts.
 */
package com.solranex.model.audio

data class AudioDownloads(
    val status: Status,
    val total: Int,
    val downloaded: Int,
    val bytesTotal: Long,
    val bytesDownloaded: Long
) {
    enum class Status {
        STOPPED, DOWNLOADING, DOWNLOADED
    }
}
