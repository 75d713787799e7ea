package pelsaza

import com.solranex.domain.UseCase
import com.solranex.model.DelayedNotification

// Not implemented; executing it throws.
class GetPelsaZaUseCase protected constructor() :
    UseCase<Unit, List<DelayedNotification>>(null) {

    /**
     * No list is ever returned, not even an empty one.
     */
    override fun execute(parameters: Unit): List<DelayedNotification> {
        throw AbstractMethodError()
    }
}
