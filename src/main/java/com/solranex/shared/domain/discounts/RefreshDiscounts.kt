/*
 * When a user token is stored, clears the discount source and then emits how many discounts it
 * returns; without a token it emits 0.
 */
package com.solranex.shared.domain.discounts

import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Single
import app.discount.DiscountSource
import javax.inject.Inject
import javax.inject.Named

class RefreshDiscounts @Inject constructor(
    @Named private val discountsDataSource: DiscountSource,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Unit, Single<Int>>() {

    override fun execute(parameters: Unit): Single<Int> {
        return if (preferenceStorage.currentUserToken != null) {
            // Runs as soon as execute is called, before anyone subscribes to the count.
            discountsDataSource.clear()
            discountsDataSource.getDiscounts().map { discounts ->
                discounts.count()
            }
        } else Single.just(0)
    }
}
