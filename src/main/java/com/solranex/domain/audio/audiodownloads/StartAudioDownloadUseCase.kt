package com.solranex.domain.audio.audiodownloads

import com.solranex.config.Config
import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.domain.UseCase
import com.solranex.util.AppHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StartAudioDownloadUseCase @Inject constructor(
    private val audioTracksRepository: AudioTracksRepository,
    private val audioDownloadsRepository: AudioDownloadsRepository,
    private val config: Config,
    ioDispatcher: CoroutineDispatcher
) : UseCase<StartAudioDownloadRequest, Unit>(ioDispatcher) {

    /**
     * Queues the one track, if the user may play it.
     */
    override fun execute(parameters: StartAudioDownloadRequest) {
        val track = audioTracksRepository.getTracksWithBookId(parameters.bookId)
            .firstOrNull { it.id == parameters.audioId && it.access } ?: return
        audioDownloadsRepository.startDownload(parameters.bookId, track.id, AppHelper.resolveUrl(config.baseUrl, track.source))
    }
}
