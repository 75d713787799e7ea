package pelsaza

import com.solranex.domain.UseCase
import com.solranex.model.DelayedNotification
import delayednotificationsdata.PelsaZaRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The oldest stored delayed notification; with none stored the result is an error.
 */
class GetDelayedNotificationUseCase @Inject constructor(
    private val pelsaZaRepository: PelsaZaRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, DelayedNotification>(ioDispatcher) {

    override fun execute(parameters: Unit): DelayedNotification {
        return pelsaZaRepository.getDelayedNotifications().first()
    }
}
