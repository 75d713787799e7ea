/*
 * Contract for listening sessions: insert, set the end time or duration by id, fetch by id, the
 * latest or the ended ones, and delete by ids.
 */
package app.db

abstract class AudioSessionDao {
    abstract fun insert(audioSession: AudioSession)
    abstract fun updateEndedAt(id: Int, endedAt: Long?)
    abstract fun updateDuration(id: Int, duration: Int?)
    abstract fun getEndedSessions(): List<AudioSession>
    abstract fun getById(id: Int): AudioSession?
    abstract fun deleteByIds(ids: List<Int>)
    abstract fun getLatest(): AudioSession?
}
