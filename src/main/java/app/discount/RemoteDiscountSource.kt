/*
 * Reads discounts from DiscountsApi and flags every individual one as a loyalty discount, so the
 * caching source can tell them from global ones when merging; saving and clearing throw.
 */
package app.discount

import com.solranex.model.dto.Discount
import com.solranex.shared.data.discounts.DiscountsApi
import io.reactivex.Single
import javax.inject.Inject

class RemoteDiscountSource @Inject constructor(
    private val discountsApi: DiscountsApi,
) : DiscountSource {

    override fun getDiscounts(): Single<List<Discount>> = discountsApi.getDiscounts()

    override fun getIndividualDiscounts(): Single<List<Discount>> =
        discountsApi.getIndividualDiscounts().map { markLoyaltyDiscounts(it) }

    override fun saveDiscounts(discounts: List<Discount>): Single<List<Discount>> {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        throw UnsupportedOperationException()
    }

    /**
     * Mutates each item in place and returns the same list.
     */
    private fun markLoyaltyDiscounts(list: List<Discount>): List<Discount> {
        list.forEach { it.isLoyaltyDiscount = true }
        return list
    }
}
