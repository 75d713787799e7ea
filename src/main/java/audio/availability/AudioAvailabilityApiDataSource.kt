/*
 * Fetches one book's audio availability from the API with a blocking execute call and maps the
 * response body to an entity.
 */
package audio.availability

import app.auth.AudioAvailabilityMapper
import com.solranex.data.api.features.audio.AudioAvailabilityApi

class AudioAvailabilityApiDataSource(
    private val audioAvailabilityApi: AudioAvailabilityApi,
    private val audioAvailabilityMapper: AudioAvailabilityMapper
) : AudioAvailabilityDataSource {
    override fun getAvailability(bookId: Int): AudioAvailabilityEntity? {
        val response = audioAvailabilityApi.getAvailability(bookId).execute()
        // A non-success status yields null, the same as a missing body, so callers see both as no
        // availability. Exceptions thrown by execute itself are not caught here and reach the
        // caller.
        if (!response.isSuccessful) {
            return null
        }
        val item = response.body()
        return if (item != null) {
            audioAvailabilityMapper.toEntityFromApi(item)
        } else {
            null
        }
    }

    override fun saveAvailability(availability: AudioAvailabilityEntity) {
        TODO("Not yet implemented")
    }

    override fun deleteAvailability(bookId: Int) {
        TODO("Not yet implemented")
    }

    override fun getAvailabilities(bookIds: List<Int>): List<AudioAvailabilityEntity> {
        TODO("Not yet implemented")
    }

    override fun deleteAll() {
        TODO("Not yet implemented")
    }
}
