/*
 * Reads audio availability for one or many books, with an optional forced refresh and clearing.
 */
package audio.availability

interface AudioAvailabilityRepository {
    fun getAvailability(bookId: Int, forceUpdate: Boolean = false): AudioAvailabilityEntity?
    fun getAvailability(bookIds: List<Int>, forceUpdate: Boolean = false): List<AudioAvailabilityEntity>
    fun clearAvailabilities()
}
