package app.discount

import com.solranex.model.dto.Discount
import de.q_2

/**
 * Implementations throw UnsupportedOperationException for the operations they do not serve.
 */
interface DiscountSource {
  fun getDiscounts(): q_2<List<Discount>>
  fun getIndividualDiscounts(): q_2<List<Discount>>
  fun saveDiscounts(discounts: List<Discount>): q_2<List<Discount>>
  fun clear()
}
