package audiosession

import app.db.AudioSession
import app.db.AudioSessionDao
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Opens a listening session on the device and answers its id; the sync later sends the ended ones.
 */
class CreateAudioSessionUseCase @Inject constructor(
    private val audioSessionDao: AudioSessionDao,
    ioDispatcher: CoroutineDispatcher
) : UseCase<CreateAudioSessionParams, Int>(ioDispatcher) {

    override fun execute(parameters: CreateAudioSessionParams): Int {
        audioSessionDao.insert(
            AudioSession(
                id = 0,
                bookId = parameters.bookId,
                audioId = parameters.audioId,
                textId = parameters.textId,
                duration = 0,
                startedAt = parameters.startedAt.epochSecond,
                endedAt = null
            )
        )
        return requireNotNull(audioSessionDao.getLatest()).id
    }
}
