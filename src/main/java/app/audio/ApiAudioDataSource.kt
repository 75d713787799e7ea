package app.audio

import app.auth.ReadingHistoryMapper
import audiosessions.ReadingHistoryEntity
import com.solranex.data.api.features.audio.AudioSessionsApi
import retrofit2.HttpException

/**
 * Sends finished sessions to the server in one request; blocks, and throws when they are not
 * taken. The server gives no sessions back.
 */
class ApiAudioDataSource(
    private val audioSessionsApi: AudioSessionsApi,
    private val readingHistoryMapper: ReadingHistoryMapper
) : AudioDataSource {

    override fun getSessions(): List<ReadingHistoryEntity> = throw UnsupportedOperationException()

    override fun saveSessions(sessions: List<ReadingHistoryEntity>) {
        if (sessions.isEmpty()) return
        val response = audioSessionsApi.saveSessions(sessions.map { readingHistoryMapper.toApi(it) }).execute()
        if (!response.isSuccessful) throw HttpException(response)
    }
}
