package app.discount

import com.solranex.model.dto.Discount
import com.solranex.shared.data.discounts.DiscountsApi
import de.q_2
import javax.inject.Inject

class RemoteDiscountSource @Inject constructor(
    private val discountsApi: DiscountsApi,
) : DiscountSource {

    override fun getDiscounts(): q_2<List<Discount>> = discountsApi.getDiscounts()

    override fun getIndividualDiscounts(): q_2<List<Discount>> =
        discountsApi.getIndividualDiscounts().s { markLoyaltyDiscounts(it) }

    override fun saveDiscounts(discounts: List<Discount>): q_2<List<Discount>> {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        throw UnsupportedOperationException()
    }

    private fun markLoyaltyDiscounts(list: List<Discount>): List<Discount> {
        // Flags the received objects in place, so every individual discount counts as loyalty;
        // mergeDiscounts uses this flag to tell them apart.
        list.forEach { it.isLoyaltyDiscount = true }
        return list
    }
}
