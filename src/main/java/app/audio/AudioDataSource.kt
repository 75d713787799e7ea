package app.audio

import audiosessions.ReadingHistoryEntity

/**
 * One store of the user's listening sessions: the device (DaoAudioDataSource), where finished
 * sessions wait, or the server (ApiAudioDataSource), which takes them.
 */
interface AudioDataSource {
    fun getSessions(): List<ReadingHistoryEntity>

    fun saveSessions(sessions: List<ReadingHistoryEntity>)
}
