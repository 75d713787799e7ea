/*
 * Cancels the download of one track by its audio id, passing straight to the downloads repository
 * with no check on the track's book or state.
 */
package com.solranex.domain.audio.audiodownloads

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StopAudioDownloadUseCase @Inject constructor(
    private val audioDownloadsRepository: AudioDownloadsRepository,
    defaultDispatcher: CoroutineDispatcher
) : UseCase<StopAudioDownloadRequest, Unit>(defaultDispatcher) {

    override fun execute(parameters: StopAudioDownloadRequest) {
        audioDownloadsRepository.cancelDownload(parameters.audioId)
    }
}
