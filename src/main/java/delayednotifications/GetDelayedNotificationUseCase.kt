package delayednotifications

import com.solranex.domain.UseCase
import com.solranex.model.DelayedNotification
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The oldest stored delayed notification; with none stored the result is an error.
 */
class GetDelayedNotificationUseCase @Inject constructor(
    private val delayedNotificationsRepository: DelayedNotificationsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, DelayedNotification>(ioDispatcher) {

    override fun execute(parameters: Unit): DelayedNotification {
        return delayedNotificationsRepository.getDelayedNotifications().first()
    }
}
