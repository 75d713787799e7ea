/*
 * Serves discounts from an in-memory map keyed by book id, refilling it from the remote API or the
 * local store. getDiscounts chooses the source from needsRefresh, the cache and the offline flag.
 * loadMerged combines general and loyalty discounts, saves the result locally and clears
 * needsRefresh, while invalidateCache sets it again.
 */
package com.solranex.shared.data.discounts

import com.solranex.model.dto.Discount
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachedDiscountsRepository @Inject constructor(
    private val discountsRemoteDataSource: DiscountsDataSource,
    private val discountsLocalDataSource: DiscountsDataSource,
    private val preferenceStorage: PreferenceStorage
) : DiscountsDataSource {

    /**
     * Set by invalidateCache; while true, getDiscounts bypasses the cache and drops the local
     * fallback.
     */
    var needsRefresh = false

    var cachedDiscounts: MutableMap<String, Discount>? = null
        private set

    fun isOffline(): Boolean {
        return preferenceStorage.isOffline
    }

    override fun getDiscounts(): Single<List<Discount>> {
        if (!needsRefresh && cachedDiscounts != null) {
            return Single.fromCallable { cachedDiscounts!!.values.toList() }
        }
        if (cachedDiscounts == null) {
            cachedDiscounts = LinkedHashMap()
        }

        // Both Singles are lazy, so loadMerged and loadFromLocal only fill cachedDiscounts once
        // the returned Single is subscribed.
        var remoteDiscounts = loadMerged()
        val localData = loadFromLocal()

        if (isOffline()) {
            return localData
        }
        // On a first load the remote result is tried first, then the local one, and the first
        // non-empty list wins; if both are empty, firstOrError fails with NoSuchElementException.
        if (!needsRefresh) {
            remoteDiscounts = Single.concat(remoteDiscounts, localData)
                .filter { discounts -> discounts.isNotEmpty() }
                .firstOrError()
        }
        return remoteDiscounts
    }

    override fun getIndividualDiscounts(): Single<List<Discount>> {
        throw UnsupportedOperationException()
    }

    /**
     * Merge book discounts and loyalty discounts locally
     */
    private fun loadMerged(): Single<List<Discount>> {
        return Single.merge(discountsRemoteDataSource.getDiscounts(), discountsRemoteDataSource.getIndividualDiscounts())
            .flatMapIterable { it }
            .toList()
            .flatMap { allApiDiscouns ->
                val loyaltyDiscounts = allApiDiscouns
                    .filter { it.isLoyaltyDiscount }
                    .map { it.bookId to it }
                    .toMap().toMutableMap()

                allApiDiscouns
                    .filter { !it.isLoyaltyDiscount }
                    .forEach { bookDiscount ->
                        val loyaltyDiscount = loyaltyDiscounts[bookDiscount.bookId]
                        // Per book id the larger discount wins and a tie keeps the loyalty one,
                        // e.g. loyalty 10 against book 15 keeps the book discount, while 10
                        // against 10 keeps loyalty.
                        if (loyaltyDiscount == null || bookDiscount.discount > loyaltyDiscount.discount) {
                            loyaltyDiscounts[bookDiscount.bookId] = bookDiscount
                        }
                    }

                return@flatMap discountsLocalDataSource.saveDiscounts(loyaltyDiscounts.values.toList())
            }
            .doOnSuccess { list ->
                list.forEach { discount -> cachedDiscounts?.put(discount.bookId.toString(), discount) }
                needsRefresh = false
            }
    }

    private fun loadFromLocal(): Single<List<Discount>> {
        // Adds to the cache without clearing it, so entries for books no longer returned stay
        // cached.
        return discountsLocalDataSource.getDiscounts().doOnSuccess { list ->
            list.forEach { discount -> cachedDiscounts?.put(discount.bookId.toString(), discount) }
        }
    }

    override fun saveDiscounts(discounts: List<Discount>): Single<List<Discount>> {
        throw UnsupportedOperationException()
    }

    override fun invalidateCache() {
        needsRefresh = true
    }
}
