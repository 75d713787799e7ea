/*
 * Sends stored reading impressions to the repository and then clears them, all wrapped in a
 * Completable that runs the work when subscribed.
 */
package app.impressions2

import app.impressions.ImpressionRepository
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

class RefreshReadingImpressionsUseCase @Inject constructor(
    private val impressionsRepository: ImpressionRepository
) {
    fun refresh() : Completable {
        // Any error is logged and then swallowed by onErrorComplete, so subscribers always see
        // completion and never an error.
        return Completable.fromAction {
            sendImpressions()
        }.doOnError {
            logError(it)
        }.onErrorComplete()
    }

    private fun sendImpressions() {
        val impressions = impressionsRepository.getImpressions()
        // An empty list sends and clears nothing; if sending throws, clearing is skipped, so the
        // impressions stay stored.
        if (impressions.isNotEmpty()) {
            impressionsRepository.sendImpressions(impressions)
            impressionsRepository.clearImpressions()
        }
    }

    private fun logError(error: Throwable) {
        Timber.e(error, "RefreshReadingImpressionsRxUseCase")
    }
}
