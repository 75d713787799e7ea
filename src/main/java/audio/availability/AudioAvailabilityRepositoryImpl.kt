/*
 * Serves availability from the local source. On forceUpdate, it replaces the book's local row with
 * the remote result and then reads it back. One lock per book id serializes work on the same book
 * while other books proceed.
 */
package audio.availability

import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioAvailabilityRepositoryImpl @Inject constructor(
    private val apiDataSource: AudioAvailabilityDataSource,
    private val daoDataSource: AudioAvailabilityDataSource
) : AudioAvailabilityRepository {

    /**
     * Guarded by synchronizing on the map itself; entries are created on first use and never
     * removed.
     */
    private val locks = HashMap<Int, ReentrantLock>()

    override fun clearAvailabilities() {
        daoDataSource.deleteAll()
    }

    override fun getAvailability(bookId: Int, forceUpdate: Boolean): AudioAvailabilityEntity? {
        val lock = synchronized(locks) { locks.getOrPut(bookId) { ReentrantLock() } }
        lock.lock()
        try {
            if (!forceUpdate) {
                return daoDataSource.getAvailability(bookId)
            }

            val entity = apiDataSource.getAvailability(bookId)
            // Deleting before saving means a null remote result leaves no local row, so the method
            // returns null.
            daoDataSource.deleteAvailability(bookId)
            if (entity != null) {
                daoDataSource.saveAvailability(entity)
            }
            return daoDataSource.getAvailability(bookId)
        } finally {
            lock.unlock()
        }
    }

    override fun getAvailability(
        bookIds: List<Int>,
        forceUpdate: Boolean
    ): List<AudioAvailabilityEntity> {
        if (!forceUpdate) {
            return daoDataSource.getAvailabilities(bookIds)
        }

        return bookIds.mapNotNull { getAvailability(it, forceUpdate = true) }
    }
}
