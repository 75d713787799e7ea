package com.solranex.data.features.audiodownloads

import kotlinx.coroutines.flow.Flow

/**
 * The downloaded (or downloading) tracks of audiobooks, one entry per track.
 */
interface AudioDownloadsRepository {
    fun getDownloads(): List<AudioDownloadEntity>
    fun getDownloads(bookId: Int): List<AudioDownloadEntity>
    /** Every change of any download, as it happens. */
    fun observeAllDownloads(): Flow<AudioDownloadEntity>
    fun observeDownloadsByBookId(bookId: Int): Flow<AudioDownloadEntity>
    fun startDownload(bookId: Int, audioId: Int, source: String)
    /** Stops one track's download if it has not finished; a finished one stays. */
    fun cancelDownload(audioId: Int)
    /** Stops the book's downloads that have not finished; finished ones stay. */
    fun cancelDownloads(bookId: Int)
    fun deleteDownload(audioId: Int)
    /** Deletes every download of the book. */
    fun removeDownload(bookId: Int)
}
