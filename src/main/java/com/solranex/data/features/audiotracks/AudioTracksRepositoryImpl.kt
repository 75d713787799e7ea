/*
 * Sends every observation, access change, delete and bulk read to the local source. Only getAudio
 * and getTracksWithBookId may reach the remote source, and a forced track fetch rewrites that
 * book's local rows before reading them back.
 */
package com.solranex.data.features.audiotracks

import app.clock.Clock
import com.solranex.config.Config
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class AudioTracksRepositoryImpl @Inject constructor(
    private val apiDataSource: AudioTracksDataSource,
    private val daoDataSource: AudioTracksDataSource,
    private val config: Config,
    private val timeProvider: Clock
) : AudioTracksRepository {

    override fun observeTracksByBookId(bookId: Int): Flow<List<AudioTrackEntity>> {
        return daoDataSource.getObservableTracksWithBookId(bookId)
    }

    override fun setAccess(bookId: Int, access: Boolean) {
        daoDataSource.setAccess(bookId, access)
    }

    override fun getTracksWithBookIds(bookIds: List<Int>): List<AudioTrackEntity> {
        return daoDataSource.getTracksWithBookIds2(bookIds)
    }

    override fun deleteTracks() {
        daoDataSource.deleteTracks()
    }

    override fun deleteTracksWithBookIds(bookIds: List<Int>) {
        daoDataSource.deleteTracksWithBookIds(bookIds)
    }

    override fun observeTracksWithBookIds(bookIds: List<Int>): Flow<List<AudioTrackEntity>> {
        return daoDataSource.getObservableTracksWithBookIds(bookIds)
    }

    override fun getTracksBookIds(): List<Int> {
        return daoDataSource.getTracksBookIds()
    }

    /**
     * Tries the local source first unless forced. A local null falls through to the remote call,
     * whose result is returned without being stored locally.
     */
    override fun getAudio(bookId: Int, forceRemote: Boolean): AudioTrackEntity? {
        if (!forceRemote) {
            daoDataSource.getAudio(bookId)?.let {
                return it
            }
        }
        return apiDataSource.getAudio(bookId)
    }

    override fun getTracksWithBookId(bookId: Int, forceRemote: Boolean): List<AudioTrackEntity> {
        if (!forceRemote) {
            return daoDataSource.getTracksWithBookId(bookId)
        }

        // On the forced path, the book's local tracks are cleared before the remote ones are
        // saved, so tracks missing remotely do not linger; an empty remote result still clears
        // them.
        val remote = apiDataSource.getTracksWithBookId(bookId)

        // replace local data with remote data
        daoDataSource.deleteAudioWithBookId(bookId)
        // Each track gets its own clock read, so timestamps within one batch may differ slightly.
        remote.forEach { it.updatedAt = timeProvider.currentMillis() }
        daoDataSource.saveAudio(remote)

        // Returns what the local source now holds rather than the remote list itself.
        return daoDataSource.getTracksWithBookId(bookId)
    }
    
}
