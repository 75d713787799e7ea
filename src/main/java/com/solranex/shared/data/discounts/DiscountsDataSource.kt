/*
 * Contract shared by the remote, local and cached discount sources; each implementation throws
 * UnsupportedOperationException for calls it does not support.
 */
package com.solranex.shared.data.discounts

import com.solranex.model.dto.Discount
import io.reactivex.Single

interface DiscountsDataSource {

    fun getDiscounts(): Single<List<Discount>>

    /**
     * Personal loyalty discounts (Loyalty program)
     */
    fun getIndividualDiscounts(): Single<List<Discount>>

    fun saveDiscounts(discounts: List<Discount>): Single<List<Discount>>

    fun invalidateCache()

}
