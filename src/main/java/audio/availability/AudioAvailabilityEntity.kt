/*
 * Audio availability record for one book, identified only by its id.
 */
package audio.availability

data class AudioAvailabilityEntity(
    val bookId: Int
)
