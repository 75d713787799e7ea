/*
 * Adapts DiscountManager to DiscountSource, deferring each store call until subscription; both
 * read methods return the same stored list.
 */
package app.discount

import com.solranex.model.DiscountManager
import com.solranex.model.dto.Discount
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class LocalDiscountSource @Inject constructor(
    private val discountsDao: DiscountManager,
) : DiscountSource {

    override fun getDiscounts(): Single<List<Discount>> =
        Single.fromCallable { discountsDao.getDiscounts() }

    override fun getIndividualDiscounts(): Single<List<Discount>> =
        Single.fromCallable { discountsDao.getDiscounts() }

    /**
     * Emits the very list passed in once the store call returns; an exception thrown by the store
     * becomes an error on the Single instead.
     */
    override fun saveDiscounts(discounts: List<Discount>): Single<List<Discount>> =
        Completable.fromAction { discountsDao.saveDiscounts(discounts) }
            .toSingleDefault(discounts)

    override fun clear() {
        throw UnsupportedOperationException()
    }
}
