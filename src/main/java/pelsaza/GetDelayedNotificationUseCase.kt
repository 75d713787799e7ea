package pelsaza

import com.solranex.domain.UseCase
import com.solranex.model.DelayedNotification

// Not implemented; executing it throws.
class GetDelayedNotificationUseCase protected constructor() : UseCase<Unit, DelayedNotification>(null) {

    /**
     * Takes Unit, so no identifier selects which notification to fetch.
     */
    override fun execute(parameters: Unit): DelayedNotification {
        throw AbstractMethodError()
    }
}
