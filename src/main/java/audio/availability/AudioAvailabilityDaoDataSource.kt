/*
 * Wraps the local availability DAO behind the data-source interface, converting records to
 * entities and back through the mapper. Every operation catches any exception and logs it. Reads
 * then fall back to null or skip the failing chunk, while writes and deletes are dropped.
 */
package audio.availability

import app.auth.AudioAvailabilityMapper
import app.db.AudioAvailabilityAccess
import logging.Logger

class AudioAvailabilityDaoDataSource(
    private val audioAvailabilityDao: AudioAvailabilityAccess,
    private val audioAvailabilityMapper: AudioAvailabilityMapper
) : AudioAvailabilityDataSource {

    /**
     * Null covers both a missing row and a failed query.
     */
    override fun getAvailability(bookId: Int): AudioAvailabilityEntity? {
        return try {
            val record = audioAvailabilityDao.getAvailability(bookId)
            if (record != null) {
                audioAvailabilityMapper.toEntityFromRecord(record)
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.e(e, "getAvailability($bookId)")
            null
        }
    }

    /**
     * Results keep chunk order, and a failing chunk loses only its own ids. For example, 650 ids
     * make three queries of 300, 300 and 50.
     */
    override fun getAvailabilities(bookIds: List<Int>): List<AudioAvailabilityEntity> {
        val result = mutableListOf<AudioAvailabilityEntity>()
        // Query the dao in chunks of 300 ids
        for (chunk in bookIds.chunked(300)) {
            try {
                val availabilitiesToSave = audioAvailabilityDao.getAvailabilities(chunk).map {
                    audioAvailabilityMapper.toEntityFromRecord(it)
                }
                result.addAll(availabilitiesToSave)
            } catch (e: Exception) {
                Logger.e(e, "getAvailability($chunk)")
            }
        }
        return result
    }

    /**
     * A failure in mapping or saving is logged but not rethrown, so the caller gets no signal that
     * nothing was stored.
     */
    override fun saveAvailability(availability: AudioAvailabilityEntity) {
        try {
            val record = audioAvailabilityMapper.toRecord(availability)
            audioAvailabilityDao.saveAvailability(record)
        } catch (e: Exception) {
            Logger.e(e, "saveAvailability($availability)")
        }
    }

    override fun deleteAvailability(bookId: Int) {
        try {
            audioAvailabilityDao.deleteAvailability(bookId)
        } catch (e: Exception) {
            Logger.e(e, "deleteAvailability($bookId")
        }
    }

    override fun deleteAll() {
        try {
            audioAvailabilityDao.deleteAll()
        } catch (e: Exception) {
            Logger.e(e, "deleteAvailabilities")
        }
    }

    companion object
}
