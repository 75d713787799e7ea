/*
 * Attaches a user id to the deep-link event whose id CreateAnalyticsDeepLinkEventUseCase left in
 * preferences, then clears that stored id.
 */
package app.analytics

import app.analytics.data.AnalyticsRepository
import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateAnalyticsDeepLinkEventUseCase @Inject constructor(
    private val analyticsEventsRepository: AnalyticsRepository,
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
): UseCase<UpdateAnalyticsDeepLinkEventUseCaseParameters, Unit>(ioDispatcher = ioDispatcher) {
    override fun execute(parameters: UpdateAnalyticsDeepLinkEventUseCaseParameters)  = trackUpdate(parameters)
    private fun trackUpdate(parameters: UpdateAnalyticsDeepLinkEventUseCaseParameters){
        val userId = parameters.userId
        // Either guard skips everything: a non-positive user id or stored deep link id sends no
        // update and writes nothing.
        if (userId <= 0) return
        if (preferenceStorage.deepLinkId <= 0) return

        // Example: stored id 42 and userId 7 call updateDeepLink(42, 7) and then store -1. Because
        // the stored id is now -1, a repeat call stops at the guard above and sends no second
        // update.
        analyticsEventsRepository.updateDeepLink(preferenceStorage.deepLinkId, userId)
        preferenceStorage.deepLinkId = -1
    }
}
