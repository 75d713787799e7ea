/*
 * Serves artist data from the local database DAO, converting records to and from AudioArtistEntity
 * through the mapper. Every call is wrapped in a try/catch that logs and falls back instead of
 * rethrowing: false for the follow check, an empty list for queries, and nothing for writes.
 */
package artist

import app.db.AudioArtistDaoBase
import logging.Logger
import app.auth.AudioEntityMapper
import javax.inject.Inject

class DaoAudioArtistDataSource @Inject constructor(
    private val audioArtistDao: AudioArtistDaoBase,
    private val audioArtistMapper: AudioEntityMapper
) : AudioArtistDataSource {

    override fun clearArtists() {
        try {
            audioArtistDao.deleteArtists()
        } catch (e: Exception) {
            Logger.e(e, "deleteArtists")
        }
    }

    override fun deleteArtistsWithBookId(bookId: Int) {
        try {
            audioArtistDao.deleteArtistsWithBookId(bookId)
        } catch (e: Exception) {
            Logger.e(e, "deleteArtistsWithBookId($bookId)")
        }
    }

    /**
     * A database error reads as not followed, which looks the same to the caller as a real false.
     */
    override fun isArtistFollowed(bookId: Int): Boolean {
        return try {
            audioArtistDao.isArtistFollowed(bookId)
        } catch (e: Exception) {
            Logger.e(e, "isArtistFollowed($bookId)")
            false
        }
    }

    /**
     * The entity becomes a record before storage; if either step throws, the artist is not saved
     * and the caller gets no signal.
     */
    override fun saveArtist(artist: AudioArtistEntity) {
        try {
            audioArtistDao.saveArtist(
                audioArtistMapper.toRecord(artist)
            )
        } catch (e: Exception) {
            Logger.e(e, "saveArtist($artist)")
        }
    }

    /**
     * An error yields an empty list, which the combined repository returns as if nothing were
     * cached for these ids.
     */
    override fun getArtists(artistsIds: List<Int>): List<AudioArtistEntity> {
        return try {
            audioArtistDao.getArtists(artistsIds).map {
                audioArtistMapper.toEntityFromRecord(it)
            }
        } catch (e: Exception) {
            Logger.e(e, "getArtists($artistsIds)")
            emptyList()
        }
    }

    override fun getArtistsWithBookId(bookId: Int): List<AudioArtistEntity> {
        return try {
            audioArtistDao.getArtistsWithBookId(bookId).map {
                audioArtistMapper.toEntityFromRecord(it)
            }
        } catch (e: Exception) {
            Logger.e(e, "getArtistsWithBookId($bookId)")
            emptyList()
        }
    }

    /**
     * Unlike the other catches, this one logs only the book id and flag, not the exception.
     */
    override fun setArtistFollowed(bookId: Int, followed: Boolean) {
        try {
            audioArtistDao.setArtistFollowed(bookId, followed)
        } catch (e: Exception) {
            Logger.log("setArtistFollowed $bookId $followed")
        }
    }
}
