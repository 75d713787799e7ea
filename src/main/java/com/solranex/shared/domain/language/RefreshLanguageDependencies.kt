/*
 * Invokes the injected RefreshGenres use case with Unit, the only dependency refreshed here, and
 * returns nothing.
 */
package com.solranex.shared.domain.language

import com.solranex.domain.BaseUseCase
import com.solranex.shared.domain.catalog.RefreshGenres
import javax.inject.Inject

class RefreshLanguageDependencies @Inject constructor(
    private val refreshGenres: RefreshGenres
) : BaseUseCase<Unit, Unit>() {

    override fun execute(parameters: Unit) {
        refreshGenres(Unit)
    }
}
