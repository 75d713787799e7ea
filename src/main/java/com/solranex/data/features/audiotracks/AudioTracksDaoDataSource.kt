/*
 * Wraps the track DAO as a data source that converts between stored records and AudioTrackEntity
 * through the mapper, and never lets an exception escape. Each call goes straight to the DAO. On
 * failure it logs and falls back to an empty list, an empty flow or null, or simply returns for
 * writes, so callers cannot tell an error from no data.
 */
package com.solranex.data.features.audiotracks

import app.db.AudioTrackDao
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import logging.Logger
import app.auth.AudioTrackMapper

class AudioTracksDaoDataSource @Inject constructor(
    private val audioTracksDao: AudioTrackDao,
    private val audioTracksMapper: AudioTrackMapper
) : AudioTracksDataSource {

    /**
     * Equal consecutive record lists are dropped before mapping, so collectors are not re-sent
     * identical track lists. The try covers only building the flow; an error raised later while
     * the flow is collected reaches the collector, not this catch.
     */
    override fun getObservableTracksWithBookId(bookId: Int): Flow<List<AudioTrackEntity>> {
        return try {
            audioTracksDao.observeByBookId(bookId)
                .distinctUntilChanged()
                .map { tracks ->
                    tracks.map(audioTracksMapper::toEntityFromRecord)
                }
        } catch (tr: Exception) {
            Logger.exception(tr)
            emptyFlow()
        }
    }

    override fun setAccess(bookId: Int, access: Boolean) {
        try {
            audioTracksDao.setAccess(bookId, access)
        } catch (tr: Exception) {
            Logger.error(tr, "setAccessWithBookId")
        }
    }

    /**
     * Fetches the entities for all given book ids in one DAO query, or returns an empty list after
     * logging the ids if the query throws.
     */
    override fun getTracksWithBookIds2(bookIds: List<Int>): List<AudioTrackEntity> {
        return try {
            audioTracksDao.getByBookIds(bookIds).map(audioTracksMapper::toEntityFromRecord)
        } catch (tr: Exception) {
            Logger.error(tr,"getTracksWithBookIds($bookIds)")
            emptyList()
        }
    }

    override fun deleteTracks() {
        try {
            audioTracksDao.deleteAll()
        } catch (tr: Exception) {
            Logger.message("deleteTracks")
        }
    }

    override fun deleteTracksWithBookIds(bookIds: List<Int>) {
        try {
            audioTracksDao.deleteByBookIds(bookIds)
        } catch (tr: Exception) {
            Logger.error(tr, "deleteTracksWithBookIds")
        }
    }

    override fun getObservableTracksWithBookIds(bookIds: List<Int>): Flow<List<AudioTrackEntity>> {
        return try {
            audioTracksDao.observeByBookIds(bookIds)
                .distinctUntilChanged()
                .map { tracks ->
                    tracks.map(audioTracksMapper::toEntityFromRecord)
                }
        } catch (tr: Exception) {
            Logger.exception(tr)
            emptyFlow()
        }
    }

    override fun getTracksBookIds(): List<Int> {
        return try {
            audioTracksDao.getBookIds()
        } catch (tr: Exception) {
            Logger.message("getTracksBookIds")
            emptyList()
        }
    }

    /**
     * Maps every entity to a record and inserts them all in one insertAll call; a failure is
     * logged with the whole list and is not reported to the caller.
     */
    override fun saveAudio(audio: List<AudioTrackEntity>) {
        try {
            audioTracksDao.insertAll(audio.map(audioTracksMapper::toRecord))
        } catch (tr: Exception) {
            Logger.error(tr,"saveAudio $audio")
        }
    }

    override fun deleteAudioWithBookId(bookId: Int) {
        try {
            audioTracksDao.deleteByBookId(bookId)
        } catch (tr: Exception) {
            Logger.error(tr, "deleteAudioWithBookId")
        }
    }

    override fun getTracksWithBookId(bookId: Int): List<AudioTrackEntity> {
        return try {
            audioTracksDao.getByBookId(bookId).map(audioTracksMapper::toEntityFromRecord)
        } catch (tr: Exception) {
            Logger.exception(tr)
            emptyList()
        }
    }

    /**
     * Null means either that the DAO found no record for the book or that the lookup threw.
     */
    override fun getAudio(bookId: Int): AudioTrackEntity? {
        return try {
            audioTracksDao.getAudio(bookId)?.let(audioTracksMapper::toEntityFromRecord)
        } catch (tr: Exception) {
            Logger.exception(tr)
            null
        }
    }

}
