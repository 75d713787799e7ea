/*
 * Contract for a source that loads the ratings for a given position.
 */
package ratings.data

interface RatingsDataSource {

    fun getRatings(position: Int): List<RatingEntity>

}
