package com.solranex.ui.audioplayer

import androidx.arch.core.util.Function
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import state.Result
import com.solranex.model.audio.AudioDownload
import com.solranex.model.audio.AudioSpeed
import com.solranex.model.audio.AudioTrack
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Represents UI state for Audio Player fragment
 */
internal class AudioPlayerViewModel : ViewModel() {

    private fun adjustPlaybackSpeedImageResId(
        availableValues: List<AudioSpeed>,
        value: Float
    ) = viewModelScope.launch {
        // Exact float match. If no available speed equals the value, the icon stays unchanged.
        availableValues.firstOrNull { speed -> speed.value == value }?.let { speed ->
            icon.postValue(getSpeedIcon(speed))
        }
    }


    inner class TracksCollector : FlowCollector<Result<List<AudioTrack>>> {
        override suspend fun emit(value: Result<List<AudioTrack>>) = updateFollowStatus(value)

        private suspend fun updateFollowStatus(it: Result<List<AudioTrack>>) {
            // Non-success results are ignored, so the last posted track list stays.
            if (it is Result.Success<List<AudioTrack>>) {
                val tracks = it.data
                val artistsIds = tracks.flatMap { it.artists.map { it.id } }.toSet()
                val authorIds = tracks.map { it.author.id }.toSet()
                // This is true only when every artist id is also an author id. A list with no
                // artists gives true.
                authorFollowed = authorIds.containsAll(artistsIds)
                this@AudioPlayerViewModel.tracks.postValue(it.data)
            }

        }

    }

    inner class DownloadStatusCollector : FlowCollector<Result<AudioDownload>> {
        override suspend fun emit(value: Result<AudioDownload>) = updateDownloadStatus(value)

        private suspend fun updateDownloadStatus(it: Result<AudioDownload>) {
            if (it is Result.Success<AudioDownload>) {
                val data = it.data
                val tracksCopy: MutableList<AudioTrack> =
                    this@AudioPlayerViewModel.tracks.value?.toMutableList() ?: return
                val audioIndex = tracksCopy.indexOfFirst { it.id == data.audioId }
                var audio = tracksCopy[audioIndex]
                val bytesDownloaded = data.bytesDownloaded
                audio = audio.copy(downloadStatus = data.status, bytesDownloaded = bytesDownloaded)
                // The update goes into a copy, so the current LiveData value is never mutated in
                // place.
                tracksCopy[audioIndex] = audio
                tracks.postValue(tracksCopy)
            }
        }

    }

    class AnyDownloadingMapper : Function<List<AudioTrack>, Boolean> {
        override fun apply(tracks: List<AudioTrack>): Boolean {
            // True while at least one track is downloading. An empty list gives false.
            return tracks.any{ it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADING }
        }
    }


}
