/*
 * Receives one book's tracks flow: each success posts a copy to the view model's tracks and starts
 * another downloads observation for that book, while failures are only logged.
 */
package com.solranex.ui.audioplayercontents

import com.solranex.model.audio.AudioTrack
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.state.Result

class ItemsCollector internal constructor(
    private val viewModel: AudioPlayerContentsViewModel,
    private val bookId: Int
) : FlowCollector<Result<List<AudioTrack>>> {
    override suspend fun emit(value: Result<List<AudioTrack>>) {
        if (value is Result.Success) {
            viewModel.tracks.postValue(value.data.toMutableList())
            viewModel.loadAndObserveDownloads(bookId)
        } else {
            Logger.e((value as? Result.Error)?.exception, "loadAndObserveItems($bookId)")
        }
    }
}
