/*
 * Fetches both bonus values from BonusApi with blocking execute calls, and turns any exception
 * into the empty answer.
 */
package bonus

import com.solranex.data.features.bonus.BonusApi
import com.solranex.data.features.bonus.PromoCodeApiItem

import javax.inject.Inject

class BonusRemoteDataSource @Inject constructor(private val bonusApi: BonusApi) : BonusDataSource {
    override fun getActivePromoCode(): PromoCodeApiItem? {
        // A thrown exception and a response without a body both give null, the same result as
        // having no active code.
        return try {
            val response=bonusApi.getActivePromoCode().execute()
            response.body()
        } catch (e: Exception) {
            null
        }
    }


    /**
     * A missing body or a thrown exception counts as false.
     */
    override fun isAnyBonusExists(): Boolean {
        return try {
            val response=bonusApi.isAnyBonusExists().execute()
            response.body()?:false
        } catch (e: Exception) {
            false
        }
    }

}
