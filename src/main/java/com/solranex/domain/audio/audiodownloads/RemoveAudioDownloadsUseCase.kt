/*
 * Deletes every stored download of one book: it reads that book's downloads from the repository,
 * then deletes them one at a time by audioId.
 */
package com.solranex.domain.audio.audiodownloads

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.domain.SuspendingUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RemoveAudioDownloadsUseCase @Inject constructor(
    private val audioDownloadsRepository: AudioDownloadsRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<RemoveAudioDownloadsUseCaseParameters, Unit>(ioDispatcher) {

    override suspend fun execute(parameters: RemoveAudioDownloadsUseCaseParameters) {
        audioDownloadsRepository.getDownloads(parameters.bookId).forEach {
            // Each delete switches to defaultDispatcher and finishes before the next one starts;
            // an empty list deletes nothing.
            withContext(defaultDispatcher) {
                audioDownloadsRepository.deleteDownload(it.audioId)
            }
        }
    }
}
