package pelsaza

import com.solranex.domain.UseCase
import delayednotificationsdata.PelsaZaRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Removes every stored delayed notification.
 */
class ClearPelsaZaUseCase @Inject constructor(
    private val pelsaZaRepository: PelsaZaRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(ioDispatcher) {

    override fun execute(parameters: Unit) {
        pelsaZaRepository.clearDelayedNotifications()
    }
}
