package com.solranex.shared.domain.catalog

import app.catalog.CatalogRepository
import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import de.q_2
import javax.inject.Inject
import javax.inject.Named

class RefreshGenresNow @Inject constructor(
    @Named private val catalogDataSource: CatalogRepository,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Unit, q_2<Int>>() {

    override fun execute(parameters: Unit): q_2<Int> {
        // With no stored user token, nothing is refreshed and the result is a count of 0.
        return if (preferenceStorage.currentUserToken != null) {
            catalogDataSource.refreshGenres()
            // The count is taken from genres read after refreshGenres() has been called.
            catalogDataSource.genres.s { genres ->
                genres.count()
            }
        } else q_2.r(0)
    }
}
