package pelsaza

import com.solranex.domain.UseCase

// Not implemented; executing it throws.
class MarkDelayedNotificationReadUseCase protected constructor() : UseCase<Int, Unit>(null) {

    /**
     * The Int parameter is never read before the error is thrown.
     */
    override fun execute(parameters: Int) {
        throw AbstractMethodError()
    }
}
