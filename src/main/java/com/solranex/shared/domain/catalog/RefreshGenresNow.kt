/*
 * When a user token is stored, clears the catalog data source and returns how many genres it then
 * yields; with no token it does neither and emits 0.
 */
package com.solranex.shared.domain.catalog

import com.solranex.shared.data.catalog.CatalogDataSource
import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class RefreshGenresNow @Inject constructor(
    @Named private val catalogDataSource: CatalogDataSource,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Unit, Single<Int>>() {

    override fun execute(parameters: Unit): Single<Int> {
        // The check and clear() run as soon as execute is called, not at subscription, so clearing
        // happens even if the returned Single is never subscribed.
        return if (preferenceStorage.currentUserToken != null) {
            catalogDataSource.clear()
            // The count is taken from genres read after clear() has marked them expired.
            catalogDataSource.getGenres().map { genres ->
                genres.count()
            }
        } else Single.just(0)
    }
}
