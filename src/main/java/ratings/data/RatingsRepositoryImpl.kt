/*
 * Passes each ratings request straight to the injected data source and returns its list unchanged.
 */
package ratings.data

import javax.inject.Inject

class RatingsRepositoryImpl @Inject constructor(
    private val apiDataSource: RatingsDataSource
) : RatingsRepository {

    override fun getRatings(position: Int, refresh: Boolean): List<RatingEntity> {
        return apiDataSource.getRatings(position)
    }

}
