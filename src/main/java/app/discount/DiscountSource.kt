/*
 * Contract shared by the remote, local and caching discount sources: read, read individual, save
 * and reset.
 */
package app.discount

import com.solranex.model.dto.Discount
import io.reactivex.Single

interface DiscountSource {
  fun getDiscounts(): Single<List<Discount>>
  fun getIndividualDiscounts(): Single<List<Discount>>
  fun saveDiscounts(discounts: List<Discount>): Single<List<Discount>>
  fun clear()
}
