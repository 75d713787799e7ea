/*
 * Deletes the single download with the given audioId by calling
 * AudioDownloadsRepository.deleteDownload; execute makes no existence check of its own and returns
 * Unit.
 */
package com.solranex.domain.audio.audiodownloads

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class RemoveAudioDownloadUseCase @Inject constructor(
    private val audioDownloadsRepository: AudioDownloadsRepository,
    defaultDispatcher: CoroutineDispatcher
) : UseCase<RemoveAudioDownloadUseCaseParameters, Unit>(defaultDispatcher) {

    override fun execute(parameters: RemoveAudioDownloadUseCaseParameters) {
        audioDownloadsRepository.deleteDownload(parameters.audioId)
    }
}
