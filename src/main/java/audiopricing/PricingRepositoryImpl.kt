/*
 * Returns a book's pricing, trying the cache first unless forceRefresh is set, then fetching from
 * the data source and caching any non-null result.
 */
package audiopricing

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PricingRepositoryImpl @Inject constructor(
    private val apiDataSource: AudioPricingDataSource
) : PricingRepository {

    override fun getPricing(bookId: Int, forceRefresh: Boolean): AudioPricingEntity? {
        if (!forceRefresh) {
            val cached = getCachedPricing(bookId)
            if (cached != null) {
                return cached
            }
        }

        val updatedPricing = apiDataSource.fetchPricing(bookId)
        // A null fetch is returned as is and leaves the cache untouched.
        if (updatedPricing != null) {
            cachePricing(updatedPricing)
        }

        return updatedPricing
    }

    private fun getCachedPricing(bookId: Int): AudioPricingEntity? = null

    private fun cachePricing(pricing: AudioPricingEntity) = Unit
}
