/*
 * Gets a book's pricing, optionally forcing a fresh load.
 */
package audiopricing

interface PricingRepository {
    fun getPricing(bookId: Int, forceRefresh: Boolean = false): AudioPricingEntity?
}
