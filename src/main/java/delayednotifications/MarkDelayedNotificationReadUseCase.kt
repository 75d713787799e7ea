package delayednotifications

import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A shown notification is read: it leaves the store, by its id.
 */
class MarkDelayedNotificationReadUseCase @Inject constructor(
    private val delayedNotificationsRepository: DelayedNotificationsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(ioDispatcher) {

    override fun execute(parameters: Int) {
        delayedNotificationsRepository.deleteDelayedNotification(parameters)
    }
}
