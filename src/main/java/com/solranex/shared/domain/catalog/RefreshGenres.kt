/*
 * Calls clear() on the catalog data source and returns nothing; unlike RefreshGenresNow, it
 * neither checks for a user token nor reads genres back.
 */
package com.solranex.shared.domain.catalog

import com.solranex.shared.data.catalog.CatalogDataSource
import com.solranex.domain.BaseUseCase
import javax.inject.Inject
import javax.inject.Named

class RefreshGenres @Inject constructor(
    @Named private val catalogDataSource: CatalogDataSource
) : BaseUseCase<Unit, Unit>() {

    override fun execute(parameters: Unit) {
        catalogDataSource.clear()
    }
}
