/*
 * Writes the shown flag of a book's new-audio notice on the given dispatcher, and creates the
 * notice first if it does not exist.
 */
package audionotice

import audionotice.NewAudioNoticeRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Records whether the notice that a book now has an audio version was shown.
 */
class SetNewAudioNoticeShownUseCase @Inject constructor(
    private val newAudioNoticeRepository: NewAudioNoticeRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SetNewAudioNoticeShownParams, Unit>(ioDispatcher) {

    override fun execute(parameters: SetNewAudioNoticeShownParams) {
        // A missing notice is created with the requested flag instead of updated, so a record
        // exists afterwards.
        if (newAudioNoticeRepository.getNotice(parameters.bookId) == null) {
            newAudioNoticeRepository.createNotice(parameters.bookId, parameters.shown)
        } else {
            newAudioNoticeRepository.setShown(parameters.bookId, parameters.shown)
        }
    }
}
