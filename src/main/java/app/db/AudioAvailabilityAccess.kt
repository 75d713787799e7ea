package app.db

abstract class AudioAvailabilityAccess {
    abstract fun getAvailability(bookId: Int): AudioAvailability2?
    abstract fun getAvailabilities(bookIds: List<Int>): List<AudioAvailability2>
    abstract fun saveAvailability(availability: AudioAvailability2)
    abstract fun deleteAvailability(bookId: Int)
    abstract fun deleteAll()
}
