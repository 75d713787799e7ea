package app.audio

import app.auth.ReadingHistoryMapper
import app.db.AudioSessionDao
import audiosessions.ReadingHistoryEntity

/**
 * The finished sessions kept in the audio_session table. New sessions are written by the player's
 * own use cases, so this store only gives them out.
 */
class DaoAudioDataSource(
    private val audioSessionDao: AudioSessionDao,
    private val readingHistoryMapper: ReadingHistoryMapper
) : AudioDataSource {

    override fun getSessions(): List<ReadingHistoryEntity> =
        audioSessionDao.getEndedSessions().map { readingHistoryMapper.toEntity(it) }

    override fun saveSessions(sessions: List<ReadingHistoryEntity>) = throw UnsupportedOperationException()
}
