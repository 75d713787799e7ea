/*
 * Keeps the view model's bookId-to-audioIds download map in step with each emitted download
 * change, then has the view model recompute whether any download exists. Results that are not
 * Result.Success are dropped without touching the map.
 */
package com.solranex.ui.library

import app.state.Result
import com.solranex.model.audio.AudioDownload
import com.solranex.model.audio.AudioTrack
import kotlinx.coroutines.flow.FlowCollector

internal class AudioDownloadObserver(
    private val viewModel: LibraryViewModel
) : FlowCollector<Result<AudioDownload>> {

    override suspend fun emit(value: Result<AudioDownload>) = updateDownloadCache(value)

    private fun updateDownloadCache(result: Result<AudioDownload>) {
        val download = when (result) {
            is Result.Success -> result.data
            else -> null
        } ?: return

        // DOWNLOADING and DOWNLOADED both count as present. Any other status removes the audio id,
        // which can leave an empty set under the book key.
        if (download.status == AudioTrack.DownloadStatus.DOWNLOADING || download.status == AudioTrack.DownloadStatus.DOWNLOADED) {
            if (viewModel.downloads[download.bookId] == null) {
                viewModel.downloads[download.bookId] = HashSet()
            }

            viewModel.downloads[download.bookId]?.add(download.audioId)
        } else {
            viewModel.downloads[download.bookId]?.remove(download.audioId)
        }

        // Runs after every successful emission, whether or not the map actually changed.
        viewModel.updateDownloadState()
    }
}
