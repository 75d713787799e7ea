/*
 * Common contract for availability sources keyed by book id: single and batch reads, save, single
 * delete and bulk delete.
 */
package audio.availability

interface AudioAvailabilityDataSource {
    fun getAvailability(bookId: Int): AudioAvailabilityEntity?
    fun saveAvailability(availability: AudioAvailabilityEntity)
    fun deleteAvailability(bookId: Int)
    fun getAvailabilities(bookIds: List<Int>): List<AudioAvailabilityEntity>
    fun deleteAll()
}
