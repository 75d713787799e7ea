package audionotice

import audionotice.NewAudioNoticeEntity
import audionotice.NewAudioNoticeRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The notice that a book now has an audio version, while it has not been shown; null when there
 * is none (recorded when audio is first found for a bookmarked book) or it was shown already.
 */
class LoadNewAudioNoticeIfNotShownUseCase @Inject constructor(
    private val newAudioNoticeRepository: NewAudioNoticeRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadNewAudioNoticeIfNotShownParameters, NewAudioNoticeEntity?>(ioDispatcher) {

    override fun execute(parameters: LoadNewAudioNoticeIfNotShownParameters): NewAudioNoticeEntity? =
        newAudioNoticeRepository.getNotice(parameters.bookId)?.takeIf { !it.shown }
}
