package pelsaza

import com.solranex.domain.UseCase
import com.solranex.model.DelayedNotification
import delayednotificationsdata.PelsaZaRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every stored delayed notification, oldest first.
 */
class GetPelsaZaUseCase @Inject constructor(
    private val pelsaZaRepository: PelsaZaRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, List<DelayedNotification>>(ioDispatcher) {

    override fun execute(parameters: Unit): List<DelayedNotification> {
        return pelsaZaRepository.getDelayedNotifications()
    }
}
