/*
 * Contract for loading ratings at a position, with a refresh flag from callers.
 */
package ratings.data

interface RatingsRepository {

    fun getRatings(position: Int, refresh: Boolean): List<RatingEntity>

}
