package audiosession

import app.db.AudioSessionDao
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Closes a listening session: how long was listened and when it ended.
 */
class SetAudioSessionEndedAtUseCase @Inject constructor(
    private val audioSessionDao: AudioSessionDao,
    ioDispatcher: CoroutineDispatcher
) : UseCase<EndAudioSessionParams, Unit>(ioDispatcher) {

    override fun execute(parameters: EndAudioSessionParams) {
        audioSessionDao.updateDuration(parameters.sessionId, parameters.seconds)
        audioSessionDao.updateEndedAt(parameters.sessionId, parameters.endedAt.epochSecond)
    }
}
