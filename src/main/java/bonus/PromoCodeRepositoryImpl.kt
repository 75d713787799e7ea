/*
 * Singleton repository that passes both bonus queries to BonusDataSource and copies the promo code
 * into a PromoCodeEntity.
 */
package bonus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromoCodeRepositoryImpl @Inject constructor(private val apiDataSource: BonusDataSource) : PromoCodeRepository{

    override fun getActivePromoCode(): PromoCodeEntity? {
        return apiDataSource.getActivePromoCode()?.let {
            // expire keeps only the text before its first space, e.g. "abc def" becomes "abc". It
            // must contain a space, because indexOf gives -1 otherwise and substring(0, -1)
            // throws.
            PromoCodeEntity(it.promoCode,it.campaignId,it.type,it.viewedCount,it.expire.substring(0,it.expire.indexOf(" ")),it.amount,it.currency)
        }
    }

    override fun isAnyBonusExists(): Boolean = apiDataSource.isAnyBonusExists()

}
