/*
 * Wraps the DiscountManager store in Rx Singles so the repository can read and save discounts the
 * same way it calls the remote source.
 */
package com.solranex.shared.data.discounts

import com.solranex.model.DiscountManager
import com.solranex.model.dto.Discount
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DiscountsLocalDataSource @Inject constructor(
    private val discountsDao: DiscountManager
) : DiscountsDataSource {

    override fun getDiscounts(): Single<List<Discount>> {
        // fromCallable defers the store read until subscription, and both getters return the same
        // stored list.
        return Single.fromCallable { discountsDao.getDiscounts() }
    }

    override fun getIndividualDiscounts(): Single<List<Discount>> {
        return Single.fromCallable { discountsDao.getDiscounts() }
    }

    override fun saveDiscounts(discounts: List<Discount>): Single<List<Discount>> {
        // Emits the list that was passed in once the save finishes.
        return Completable
            .fromAction {
                discountsDao.saveDiscounts(discounts)
            }
            .toSingleDefault(discounts)
    }

    override fun invalidateCache() {
        throw UnsupportedOperationException()
    }
}
