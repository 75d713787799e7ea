/*
 * Fetches discounts from DiscountsApi for reading only; the save and cache calls throw
 * UnsupportedOperationException.
 */
package com.solranex.shared.data.discounts

import com.solranex.model.dto.Discount
import io.reactivex.Single
import javax.inject.Inject

class DiscountsRemoteDataSource @Inject constructor(private val discountsApi: DiscountsApi) : DiscountsDataSource {

    override fun saveDiscounts(discounts: List<Discount>): Single<List<Discount>> {
        throw UnsupportedOperationException()
    }

    override fun getDiscounts(): Single<List<Discount>> {
        return discountsApi.getDiscounts()
    }

    override fun getIndividualDiscounts(): Single<List<Discount>> {
        return discountsApi.getIndividualDiscounts()
            .map { list ->
                list.forEach {
                    it.isLoyaltyDiscount = true
                }
                return@map list
            }
    }

    override fun invalidateCache() {
        throw UnsupportedOperationException()
    }
}
