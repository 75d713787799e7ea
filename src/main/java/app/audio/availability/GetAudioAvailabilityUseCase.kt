/*
 * Resolves the audio availability for one book. It first asks the availability repository without
 * forcing, and forces a refresh only when that gives null and the device is online. A non-null
 * refreshed result may first record a new-audio notice for the book. The mapper then turns it into
 * an AudioAvailability. When offline with nothing found, the result is null.
 */
package app.audio.availability

import audio.availability.AudioAvailabilityRepository
import app.auth.AudioAvailabilityMapper
import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.domain.UseCase
import com.solranex.model.audio.AudioAvailability
import com.solranex.util.NetworkUtils
import audionotice.NewAudioNoticeRepository

import kotlinx.coroutines.CoroutineDispatcher

import javax.inject.Inject

class GetAudioAvailabilityUseCase @Inject constructor(
    private val audioAvailabilityRepository: AudioAvailabilityRepository,
    private val audioAvailabilityMapper: AudioAvailabilityMapper,
    private val bookmarksRepository: BookmarksRepository,
    private val newAudioNoticesRepository: NewAudioNoticeRepository,
    private val networkUtils: NetworkUtils,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadAudioAvailabilityParameters, AudioAvailability?>(ioDispatcher) {

    override fun execute(parameters: LoadAudioAvailabilityParameters): AudioAvailability? {
        val bookId = parameters.bookId

        // A non-null first answer returns at once, so neither the network check nor notice
        // creation runs on this path.
        audioAvailabilityRepository.getAvailability(bookId)?.let {
            return audioAvailabilityMapper.toAudioAvailability(it)
        }

        return if (networkUtils.isOnline) {
            audioAvailabilityRepository
                    .getAvailability(
                            bookId,
                            forceUpdate = true
                    )
                    .also {
                        // if has audio, no notice is stored yet, and book is present in my library
                        if (it != null
                                && newAudioNoticesRepository.getNotice(bookId) == null
                        ) {
                            // Any exception from the bookmark lookup or notice creation is caught
                            // and dropped, so the refreshed availability is still mapped and
                            // returned.
                            try {
                                if (bookmarksRepository.getBookmark(bookId) != null) {
                                    newAudioNoticesRepository.createNotice(bookId, false)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }?.let { audioAvailabilityMapper.toAudioAvailability(it) }

        } else {
            null
        }
    }

}
