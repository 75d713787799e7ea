/*
 * Rebuilds stored audio availability for every downloaded book and removes downloads whose book
 * gives no availability after a forced lookup. The work runs inside a Completable that logs any
 * error and then completes normally, so subscribers never see a failure.
 */
package app.audio.availability

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiodownloads.AudioDownloadEntity
import audio.availability.AudioAvailabilityRepository
import logging.Logger

import io.reactivex.Completable

import javax.inject.Inject

class RefreshAudioAvailabilitiesUseCase @Inject constructor(
    private val audioDownloadsRepository: AudioDownloadsRepository,
    private val audioAvailabilityRepository: AudioAvailabilityRepository
) {

    fun execute(): Completable =
        Completable.fromAction { refreshAvailabilities() }
            .doOnError(::logError)
            .onErrorComplete()

    private fun refreshAvailabilities() {
        val bookIds = audioDownloadsRepository.getDownloads()
            .map(AudioDownloadEntity::bookId)
            .distinct()
        // Availabilities are cleared before the loop, so every downloaded book is refetched with
        // forceUpdate; distinct() above keeps a book with two downloads to one fetch.
        audioAvailabilityRepository.clearAvailabilities()
        for (bookId in bookIds) {
            audioAvailabilityRepository
                .getAvailability(
                    bookId,
                    forceUpdate = true
                )
                ?: audioDownloadsRepository.removeDownload(bookId)
        }
    }

    private fun logError(e: Throwable) =
        Logger.e(e, "RefreshAudioAvailabilitiesRxUseCase")
}
