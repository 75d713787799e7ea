/*
 * Asks AudioDownloadsRepository.cancelDownloads to stop the downloads of the given book; the use
 * case adds no logic of its own, passes defaultDispatcher to the UseCase base and returns Unit.
 */
package com.solranex.domain.audio.audiodownloads

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class StopAudioDownloadsUseCase @Inject constructor(
    private val audioDownloadsRepository: AudioDownloadsRepository,
    defaultDispatcher: CoroutineDispatcher
) : UseCase<StopAudioDownloadsParameters, Unit>(defaultDispatcher) {

    override fun execute(parameters: StopAudioDownloadsParameters) {
        audioDownloadsRepository.cancelDownloads(parameters.bookId)
    }
}
