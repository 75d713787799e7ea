package app.impressions2

import app.impressions.ImpressionRepository
import de.b_2
import timber.log.Timber
import javax.inject.Inject

class RefreshReadingImpressionsUseCase @Inject constructor(
    private val impressionsRepository: ImpressionRepository
) {
    fun refresh() : b_2 {
        return b_2.j {
            sendImpressions()
        }.g {
            logError(it)
        }.m()
    }

    private fun sendImpressions() {
        val impressions = impressionsRepository.getImpressions()
        if (impressions.isNotEmpty()) {
            impressionsRepository.sendImpressions(impressions)
            // Reached only if sending returned normally, so a throwing send leaves the stored
            // impressions in place.
            impressionsRepository.clearImpressions()
        }
    }

    private fun logError(error: Throwable) {
        Timber.e(error, "RefreshReadingImpressionsRxUseCase")
    }
}
