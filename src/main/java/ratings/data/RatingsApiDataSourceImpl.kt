/*
 * Loads ratings for a position from the ratings API and maps each response item to a RatingEntity
 * through the injected mapper. Errors come back as an empty list.
 */
package ratings.data

import com.solranex.data.api.features.RatingsApi
import app.mapper.RatingMapper

class RatingsApiDataSourceImpl(
    private val ratingsApi: RatingsApi,
    private val ratingsMapper: RatingMapper
) : RatingsDataSource {

    override fun getRatings(position: Int): List<RatingEntity> {
        // Runs the request synchronously on the calling thread, so callers must not invoke it on
        // the main thread.
        val response = ratingsApi.getRatings(position).execute()

        // An unsuccessful status and a null body both yield an empty list, the same result as a
        // real empty reply.
        return if (response.isSuccessful) {
            response.body()?.map { ratingsMapper.toEntity(it) }
                ?: emptyList()
        } else {
            emptyList()
        }

    }
}
