/*
 * Fetches pricing for one book, or null when none is returned.
 */
package audiopricing

interface AudioPricingDataSource {
    fun fetchPricing(bookId: Int): AudioPricingEntity?
}
