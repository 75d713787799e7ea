package audiosessions

import app.db.AudioSessionDao
import audio.api.model.AudioSessionApiItem
import com.solranex.data.api.features.audio.AudioSessionsApi
import io.reactivex.Completable
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Sends the finished listening sessions kept on the device to the server and deletes them once it
 * has taken them.
 */
class RefreshAudioSessionsRxUseCase @Inject constructor(
    private val audioSessionDao: AudioSessionDao,
    private val audioSessionsApi: AudioSessionsApi
) {
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun execute(): Completable = Completable.fromAction {
        val sessions = audioSessionDao.getEndedSessions()
        if (sessions.isEmpty()) return@fromAction
        val items = sessions.map {
            AudioSessionApiItem(
                audioId = it.audioId,
                bookId = it.bookId,
                chapterId = it.textId,
                createdAt = dateFormatter.format(Instant.ofEpochSecond(it.startedAt).atOffset(ZoneOffset.ofHours(3))),
                localDuration = it.duration,
                durationGlobal = (it.endedAt ?: it.startedAt) - it.startedAt,
                sessionIndex = 1
            )
        }
        val response = audioSessionsApi.saveSessions(items).execute()
        if (!response.isSuccessful) throw HttpException(response)
        audioSessionDao.deleteByIds(sessions.map { it.id })
    }
}
