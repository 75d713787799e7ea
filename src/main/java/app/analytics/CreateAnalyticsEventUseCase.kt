/*
 * Forwards an analytics event to the repository. execute passes the event's dataKey, the label,
 * the language and the createdAt string to createEvent, in that order. Nothing is returned and
 * nothing is kept in preferences.
 */
package app.analytics

import app.analytics.data.AnalyticsRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CreateAnalyticsEventUseCase @Inject constructor(
    private val analyticsEventsRepository: AnalyticsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<CreateAnalyticsEventUseCaseParameters, Unit>(ioDispatcher = ioDispatcher) {

    override fun execute(parameters: CreateAnalyticsEventUseCaseParameters) = trackEvent(parameters)

    private fun trackEvent(parameters: CreateAnalyticsEventUseCaseParameters) {
        analyticsEventsRepository.createEvent(
            parameters.event.dataKey,
            parameters.label,
            parameters.language,
            parameters.createdAt
        )
    }
}
