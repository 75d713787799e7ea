/*
 * Clears the repository's stored notifications as a use case with no input and no result; the
 * dispatcher goes to the UseCase base.
 */
package delayednotifications

import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Removes every stored delayed notification.
 */
class ClearDelayedNotificationsUseCase @Inject constructor(
    private val delayedNotificationsRepository: DelayedNotificationsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(ioDispatcher) {

    override fun execute(parameters: Unit) {
        delayedNotificationsRepository.clearDelayedNotifications()
    }
}
