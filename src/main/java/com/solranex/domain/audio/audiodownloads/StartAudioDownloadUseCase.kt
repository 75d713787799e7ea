/*
 * Queues one track download after checking the book's track list for that track and its access
 * flag.
 */
package com.solranex.domain.audio.audiodownloads

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StartAudioDownloadUseCase @Inject constructor(
    private val audioTracksRepository: AudioTracksRepository,
    private val audioDownloadsRepository: AudioDownloadsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<StartAudioDownloadRequest, Unit>(ioDispatcher) {

    /**
     * Queues the one track, if the user may play it.
     */
    override fun execute(parameters: StartAudioDownloadRequest) {
        // The lookup does two things: a track id missing from this book, or present with access
        // false, returns silently. In that case nothing is queued and the caller gets no signal.
        audioTracksRepository.getTracksWithBookId(parameters.bookId)
            .firstOrNull { it.id == parameters.audioId && it.access } ?: return
        // The source is passed through unchanged. StartAudioDownloadsUseCase, by contrast,
        // resolves each source against the base URL first.
        audioDownloadsRepository.startDownload(parameters.bookId, parameters.audioId, parameters.source)
    }
}
