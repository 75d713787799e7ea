/*
 * Returns the repository's list unchanged, as a use case that takes no input; the dispatcher is
 * handed to the UseCase base, and the order is whatever the repository gives.
 */
package delayednotifications

import com.solranex.domain.UseCase
import com.solranex.model.DelayedNotification
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every stored delayed notification, oldest first.
 */
class GetDelayedNotificationsUseCase @Inject constructor(
    private val delayedNotificationsRepository: DelayedNotificationsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, List<DelayedNotification>>(ioDispatcher) {

    override fun execute(parameters: Unit): List<DelayedNotification> {
        return delayedNotificationsRepository.getDelayedNotifications()
    }
}
