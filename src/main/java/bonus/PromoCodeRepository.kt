/*
 * Repository contract for the active promo code and the bonus-exists flag.
 */
package bonus

interface PromoCodeRepository {
    fun getActivePromoCode(): PromoCodeEntity?

    fun isAnyBonusExists(): Boolean
}
