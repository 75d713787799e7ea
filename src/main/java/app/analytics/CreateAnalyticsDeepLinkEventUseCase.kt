/*
 * Sends a deep-link analytics event to the repository, then keeps the returned id in preferences
 * only when no user with a positive id is signed in. This lets UpdateAnalyticsDeepLinkEventUseCase
 * attach a user id to that event later.
 */
package app.analytics

import app.analytics.data.AnalyticsRepository
import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import com.solranex.viewmodel.viewObject.AuthVO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject

class CreateAnalyticsDeepLinkEventUseCase @Inject constructor(
    private val analyticsEventsRepository: AnalyticsRepository,
    private val preferenceStorage: AppPreferences,
    private val authVO: AuthVO,
    ioDispatcher: CoroutineDispatcher
): UseCase<CreateAnalyticsDeepLinkEventUseCaseParameters, Unit>(ioDispatcher = ioDispatcher) {
    override fun execute(parameters: CreateAnalyticsDeepLinkEventUseCaseParameters)  = trackDeepLink(parameters)

    private fun trackDeepLink(parameters: CreateAnalyticsDeepLinkEventUseCaseParameters){
        // When a link is given, put writes "url" into the caller's own JSONObject, so a passed
        // payload is changed in place.
        val payload = parameters.payloadJson ?: JSONObject()
        parameters.link?.let { payload.put("url", it) }

        val type = if (preferenceStorage.isFirstLaunch) "RETURNED" else "NEW"

        val id = analyticsEventsRepository.createDeepLink(
            authVO.deviceId,
            if (authVO.isAnonymous) null else authVO.user.id,
            type,
            payload,
            parameters.provider
        )

        // Example: user id 5 stores -1, while user id 0 or a null user stores the new event id.
        val userId = authVO.user?.id
        if (userId != null && userId > 0) {
            preferenceStorage.deepLinkId = -1
        }
        else preferenceStorage.deepLinkId = id
    }

}
