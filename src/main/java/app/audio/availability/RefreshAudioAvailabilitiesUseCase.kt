package app.audio.availability

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiodownloads.ChapterDownloadingItem
import audio.availability.AudioAvailabilityRepository
import logging.Logger

import de.b_2

import javax.inject.Inject

class RefreshAudioAvailabilitiesUseCase @Inject constructor(
    private val audioDownloadsRepository: AudioDownloadsRepository,
    private val audioAvailabilityRepository: AudioAvailabilityRepository
) {

    fun execute(): b_2 =
        b_2.j { refreshAvailabilities() }
            .g(::logError)
            .m()

    private fun refreshAvailabilities() {
        // distinct keeps one fetch per book even when many chapters of it are downloaded.
        val bookIds = audioDownloadsRepository.getDownloads()
            .map(ChapterDownloadingItem::getBookId)
            .distinct()
        // Cleared before refetching; each book whose fetch returns null loses its downloads.
        audioAvailabilityRepository.clearAvailabilities()
        for (bookId in bookIds) {
            audioAvailabilityRepository
                .fetchAvailability(
                    bookId,
                    withSources = true
                )
                ?: audioDownloadsRepository.removeDownload(bookId)
        }
    }

    private fun logError(e: Throwable) =
        Logger.e(e, "RefreshAudioAvailabilitiesRxUseCase")
}
