package app.discount

import com.solranex.model.DiscountManager
import com.solranex.model.dto.Discount
import de.b_2
import de.q_2
import javax.inject.Inject

class LocalDiscountSource @Inject constructor(
    private val discountsDao: DiscountManager,
) : DiscountSource {

    override fun getDiscounts(): q_2<List<Discount>> =
        q_2.p { discountsDao.getDiscounts() }

    /**
     * Reads the same stored list as getDiscounts.
     */
    override fun getIndividualDiscounts(): q_2<List<Discount>> =
        q_2.p { discountsDao.getDiscounts() }

    override fun saveDiscounts(discounts: List<Discount>): q_2<List<Discount>> =
        b_2.j { discountsDao.saveDiscounts(discounts) }
            .u(discounts)

    /**
     * Not supported here; calling clear on this source always throws.
     */
    override fun clear() {
        throw UnsupportedOperationException()
    }
}
