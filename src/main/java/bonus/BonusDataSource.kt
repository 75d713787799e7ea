/*
 * Source of the active promo code and of whether any bonus exists.
 */
package bonus

import com.solranex.data.features.bonus.PromoCodeApiItem

interface BonusDataSource {
    fun getActivePromoCode(): PromoCodeApiItem?
    fun isAnyBonusExists(): Boolean

}
