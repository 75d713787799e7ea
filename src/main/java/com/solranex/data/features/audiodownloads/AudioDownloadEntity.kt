/*
 * Holds one track's download state and byte counts, keyed by audio and book ids.
 */
package com.solranex.data.features.audiodownloads

data class AudioDownloadEntity(
    val audioId: Int,
    val bookId: Int,
    val state: Int,
    val bytesTotal: Long,
    val bytesDownloaded: Long
)
