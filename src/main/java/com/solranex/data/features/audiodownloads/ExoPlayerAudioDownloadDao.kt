/*
 * Keeps no state of its own: observe turns download manager listener events into entities, reads
 * walk the manager's download index, and every change is sent as an intent to
 * AudioDownloadService. Book filtering and bulk deletes work by reading all downloads and removing
 * the matching tracks one at a time.
 */
package com.solranex.data.features.audiodownloads

import android.content.Context
import android.net.Uri
import app.storage.StorageCache
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.solranex.service.AudioDownloadService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter

/**
 * The audio downloads as ExoPlayer's download manager keeps them: one download per track, its id
 * the audio id and its data the book id. Changes go through [AudioDownloadService], which runs the
 * manager; reads come from the manager's download index.
 */
class ExoPlayerAudioDownloadDao(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val dataSourceFactory: DataSource.Factory,
    private val storage: StorageCache
) : AudioDownloadDao {

    /**
     * Expects requests made by startDownload: audio 12 of book 7 has id "12" and data bytes of
     * "7", giving audioId 12 and bookId 7; an id or data that is not a number makes toInt throw.
     */
    private fun Download.toEntity() = AudioDownloadEntity(
        audioId = request.id.toInt(),
        bookId = String(request.data).toInt(),
        state = state,
        bytesTotal = contentLength,
        bytesDownloaded = bytesDownloaded
    )

    /**
     * Each collector registers its own listener, and awaitClose removes it when collection ends;
     * trySend does not suspend, so an event the channel cannot take is dropped.
     */
    override fun observe(): Flow<AudioDownloadEntity?> = callbackFlow {
        val listener = object : DownloadManager.Listener {
            override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                trySend(download.toEntity())
            }

            override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
                // A removed download is sent as STATE_REMOVING with zero bytes downloaded, so
                // observers see it as gone.
                trySend(download.toEntity().copy(state = Download.STATE_REMOVING, bytesDownloaded = 0))
            }
        }
        downloadManager.addListener(listener)
        awaitClose { downloadManager.removeListener(listener) }
    }

    override fun observeByAudioId(audioId: Int): Flow<AudioDownloadEntity?> = observe().filter { it?.audioId == audioId }

    override fun startDownload(audioId: Int, bookId: Int, source: String) {
        // The request id carries the audio id and its data carries the book id as text, which
        // toEntity reads back.
        val request = DownloadRequest.Builder(audioId.toString(), Uri.parse(source))
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setData(bookId.toString().toByteArray())
            .build()
        // False asks for a normal service start, not a foreground one.
        DownloadService.sendAddDownload(context, AudioDownloadService::class.java, request, false)
    }

    /**
     * A stopped state halts the track's download where it is; any other state lets it go on.
     */
    override fun updateDownload(audioId: Int, state: Int, filePath: String) {
        val stopReason = if (state == Download.STATE_STOPPED) STOP_REASON_USER else Download.STOP_REASON_NONE
        DownloadService.sendSetStopReason(context, AudioDownloadService::class.java, audioId.toString(), stopReason, false)
    }

    /**
     * The index reflects commands only after the service has handled them, so a download just
     * started may not show yet; use closes the cursor.
     */
    override fun getAll(): List<AudioDownloadEntity> {
        val result = mutableListOf<AudioDownloadEntity>()
        downloadManager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) {
                result.add(cursor.download.toEntity())
            }
        }
        return result
    }

    override fun getByBookId(bookId: Int): List<AudioDownloadEntity> = getAll().filter { it.bookId == bookId }

    override fun deleteById(id: Int) = deleteByAudioId(id)

    override fun deleteByAudioId(audioId: Int) {
        DownloadService.sendRemoveDownload(context, AudioDownloadService::class.java, audioId.toString(), false)
    }

    override fun deleteByState(state: Int) {
        getAll().filter { it.state == state }.forEach { deleteByAudioId(it.audioId) }
    }

    /**
     * Sends one remove intent per track of the book, completed or not.
     */
    override fun deleteByBookId(bookId: Int) {
        getByBookId(bookId).forEach { deleteByAudioId(it.audioId) }
    }

    companion object {
        private const val STOP_REASON_USER = 1
    }
}
