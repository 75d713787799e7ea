/*
 * Abstract contract for availability rows keyed by book id: single and batch lookup, save, and
 * per-book or full deletion.
 */
package app.db

abstract class AudioAvailabilityAccess {
    abstract fun getAvailability(bookId: Int): AudioAvailabilityRecord?
    abstract fun getAvailabilities(bookIds: List<Int>): List<AudioAvailabilityRecord>
    abstract fun saveAvailability(availability: AudioAvailabilityRecord)
    abstract fun deleteAvailability(bookId: Int)
    abstract fun deleteAll()
}
