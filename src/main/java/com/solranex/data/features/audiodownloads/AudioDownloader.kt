/*
 * Implements the downloads repository on top of an AudioDownloadDao, adding filtering by book and
 * cancels that spare finished downloads. Reads and observation pass through the dao, and observed
 * nulls are dropped; cancels end in per-track deletes.
 */
package com.solranex.data.features.audiodownloads

import com.google.android.exoplayer2.offline.Download
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

class AudioDownloader @Inject constructor(
    private val audioDownloadDao: AudioDownloadDao
) : AudioDownloadsRepository {

    override fun getDownloads(): List<AudioDownloadEntity> = audioDownloadDao.getAll()

    override fun getDownloads(bookId: Int): List<AudioDownloadEntity> = audioDownloadDao.getByBookId(bookId)

    override fun observeAllDownloads(): Flow<AudioDownloadEntity> = audioDownloadDao.observe().filterNotNull()

    override fun observeDownloadsByBookId(bookId: Int): Flow<AudioDownloadEntity> =
        observeAllDownloads().filter { it.bookId == bookId }

    /**
     * The dao takes the audio id before the book id, the reverse of this method; both are Int, so
     * a swap would still compile.
     */
    override fun startDownload(bookId: Int, audioId: Int, source: String) {
        audioDownloadDao.startDownload(audioId, bookId, source)
    }

    /**
     * Reads every download to find this track; nothing happens when the track is absent or already
     * completed.
     */
    override fun cancelDownload(audioId: Int) {
        audioDownloadDao.getAll()
            .filter { it.audioId == audioId && it.state != Download.STATE_COMPLETED }
            .forEach { audioDownloadDao.deleteByAudioId(it.audioId) }
    }

    override fun cancelDownloads(bookId: Int) {
        audioDownloadDao.getByBookId(bookId)
            .filter { it.state != Download.STATE_COMPLETED }
            .forEach { audioDownloadDao.deleteByAudioId(it.audioId) }
    }

    override fun deleteDownload(audioId: Int) {
        audioDownloadDao.deleteByAudioId(audioId)
    }

    override fun removeDownload(bookId: Int) {
        audioDownloadDao.deleteByBookId(bookId)
    }
}
