/*
 * Promo code fields as the repository returns them, with the type implementing
 * java.io.Serializable.
 */
package bonus

import java.io.Serializable

data class PromoCodeEntity(
    val promoCode: String,
    val campaignId: Int,
    val type: String,
    val viewedCount: Int,
    val expire: String,
    val amount: Float,
    val currency: String
) : Serializable
