package pelsaza

import com.solranex.domain.UseCase

// Not implemented; executing it throws.
class ClearPelsaZaUseCase protected constructor() : UseCase<Unit, Unit>(null) {

    /**
     * Callers must not run this; every call ends in AbstractMethodError.
     */
    override fun execute(parameters: Unit) {
        throw AbstractMethodError()
    }
}
