package audiopricing

import app.auth.ChapterMapper
import com.solranex.data.api.features.audio.AudioPricingApi
import javax.inject.Inject

class AudioPricingRepository @Inject constructor(
    private val audioPricingApi: AudioPricingApi,
    private val audioPricingMapper: ChapterMapper
) : AudioPricingDataSource {
    override fun fetchPricing(bookId: Int): AudioPricingEntity? {
        // Blocks the calling thread until the response arrives, so call it off the main thread.
        val bookResponse = audioPricingApi.getAudioPricing(bookId).execute()

        if (bookResponse.isSuccessful) {
            // A successful response with an empty body also yields null.
            return bookResponse.body()?.let {
                audioPricingMapper.toEntity(bookId, it)
            }
        } else {
            return null
        }
    }
}
