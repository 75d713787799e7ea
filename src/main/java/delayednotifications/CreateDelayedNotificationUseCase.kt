/*
 * Creates a delayed notification by passing each parameter field, by name, to the repository. The
 * injected dispatcher is only handed on to the UseCase base class.
 */
package delayednotifications

import com.solranex.domain.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CreateDelayedNotificationUseCase @Inject constructor(
    private val delayedNotificationsRepository: DelayedNotificationsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<CreateDelayedNotificationParameters, Unit>(ioDispatcher) {

    /**
     * Returns what the repository call returns, which has to be Unit for this signature to
     * compile.
     */
    override fun execute(parameters: CreateDelayedNotificationParameters) {
        return delayedNotificationsRepository.createDelayedNotification(
            title = parameters.title,
            body = parameters.body,
            clickAction = parameters.clickAction,
            largeIconImageUrl = parameters.largeIconImageUrl,
            analyticsLabel = parameters.analyticsLabel,
            language = parameters.language,
            bookId = parameters.bookId
        )
    }
}
