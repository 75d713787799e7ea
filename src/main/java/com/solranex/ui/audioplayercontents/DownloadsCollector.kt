/*
 * Applies each successful download update from the downloads flow to the matching row of the view
 * model's items, replacing its bytes, progress, status and action icon. Errors, updates before
 * items has a value, and ids not in the list are dropped.
 */
package com.solranex.ui.audioplayercontents

import com.solranex.model.audio.AudioDownload
import com.solranex.model.audio.AudioTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.state.Result

class DownloadsCollector internal constructor(private val viewModel: AudioPlayerContentsViewModel) : FlowCollector<Result<AudioDownload>> {
    override suspend fun emit(value: Result<AudioDownload>) {
        if (value is Result.Success) {
            val audioDownload = value.data
            // items is assigned with setValue here, which needs the main thread.
            withContext(Dispatchers.Main.immediate) {
            val items = viewModel.items.value ?: return@withContext

            val listWithChanges = items.toMutableList()
            val index = listWithChanges.indexOfFirst { it.id == audioDownload.audioId }
            if (index < 0) return@withContext
            val oldItem = listWithChanges[index]
            val actionIconResId = viewModel.computeTrackIconRes(oldItem.access, audioDownload.status)
            val updatedItem = oldItem.copy(
                    bytesTotal = audioDownload.bytesTotal,
                    bytesDownloaded = audioDownload.bytesDownloaded,
                    downloadProgress = audioDownload.downloadProgress,
                    downloadStatus = audioDownload.status,
                    downloading = audioDownload.status == AudioTrack.DownloadStatus.DOWNLOADING,
                    actionIconResId = actionIconResId
            )
            listWithChanges[index] = updatedItem
            // Assigning a new list lets the derived download LiveData recompute.
            viewModel.items.value = listWithChanges
            }
        }
    }
}
