package com.solranex.shared.domain.discounts

import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import de.q_2
import app.discount.DiscountSource
import javax.inject.Inject
import javax.inject.Named

class RefreshDiscounts @Inject constructor(
    @Named private val discountsDataSource: DiscountSource,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Unit, q_2<Int>>() {

    override fun execute(parameters: Unit): q_2<Int> {
        // With no user token, nothing is cleared and the count is 0.
        return if (preferenceStorage.currentUserToken != null) {
            // Stored discounts are cleared before they are read, so the count covers only what the
            // source supplies after clearing.
            discountsDataSource.clear()
            discountsDataSource.discounts.s { discounts ->
                discounts.count()
            }
        } else q_2.r(0)
    }
}
