/*
 * Holds a book's price and currency, with optional discount values.
 */
package audiopricing

data class AudioPricingEntity(
    val bookId: Int,
    val price: Double,
    val currency: String,
    val discount: Float?,
    val discountPrice: Double?
)
