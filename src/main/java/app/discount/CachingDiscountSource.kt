/*
 * Serves discounts from an in-memory map keyed by book id, filled from the local store or from a
 * remote refresh. getDiscounts goes to the sources on its first call and after clear() raises the
 * refreshing flag; otherwise it returns the map's values. A remote refresh merges global and
 * individual lists into one discount per book, saves the result through the local source, stores
 * it in the map and lowers the flag. When offline only the local load is returned.
 */
package app.discount

import com.solranex.model.dto.Discount
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachingDiscountSource @Inject constructor(
  private val discountsRemoteDataSource: DiscountSource,
  private val discountsLocalDataSource: DiscountSource,
  private val preferenceStorage: PreferenceStorage,
) : DiscountSource {

  /**
   * Null until the first getDiscounts call; entries are only added or replaced here, never
   * removed, so a book missing from a later remote list stays cached.
   */
  private var cachedDiscounts: MutableMap<String, Discount>? = null
  /**
   * Lowered only by a successful remote refresh, so after a failed one the next call tries the
   * sources again.
   */
  private var refreshing = false

  override fun clear() {
    refreshing = true
  }

  override fun getIndividualDiscounts(): Single<List<Discount>> {
    throw UnsupportedOperationException()
  }

  override fun saveDiscounts(discounts: List<Discount>): Single<List<Discount>> {
    throw UnsupportedOperationException()
  }

  override fun getDiscounts(): Single<List<Discount>> {
    if (cachedDiscounts == null || refreshing) {
      if (cachedDiscounts == null) cachedDiscounts = mutableMapOf()
      var remote =  getRemoteWrap()
      val local = getLocal()
      if(isOffline()) return local
      // On a first load an empty remote list falls through to the local one; if both are empty,
      // firstOrError fails with NoSuchElementException.
      if (!refreshing) {
        // Fall back to the stored discounts when the remote ones come back empty
        remote = Single.concat(remote, local).filter { it.isNotEmpty() }.firstOrError()
      }
      return remote
    }
    return Single.fromCallable { cachedDiscounts!!.values.toList() }
  }

  private fun getLocal(): Single<List<Discount>> {
    return discountsLocalDataSource.getDiscounts().doOnSuccess { cacheLocalDiscounts(it) }
  }

  private fun cacheLocalDiscounts(glocal: List<Discount>) {
    glocal.forEach { cachedDiscounts?.put(it.bookId.toString(), it) }
  }

  private fun getRemoteWrap(): Single<List<Discount>> {
    val globalDiscounts: Single<List<Discount>> = discountsRemoteDataSource.getDiscounts()
    val personalDiscounts: Single<List<Discount>> = discountsRemoteDataSource.getIndividualDiscounts()
    return Single.merge(globalDiscounts, personalDiscounts)
      .flatMapIterable { it -> it }
      .toList()
      .flatMap { mergeDiscounts(it) }
      .doOnSuccess { cacheRefreshedDiscounts(it) }
  }

  // One discount per book: a regular discount replaces a loyalty one only if it is larger
  private fun mergeDiscounts(globalDiscounts: List<Discount>): Single<List<Discount>> {
    // Example: loyalty 10 and regular 15 for one book keep the 15; regular 10 against loyalty 10
    // keeps the loyalty one.
    val personalDiscounts = globalDiscounts.filter { it.isLoyaltyDiscount }.associate { it.bookId to it }.toMutableMap()
    globalDiscounts.filter { !it.isLoyaltyDiscount }.forEach {
      if (!personalDiscounts.containsKey(it.bookId)) {
        personalDiscounts[it.bookId] = it
      } else if (it.discount > personalDiscounts[it.bookId]!!.discount) {
        personalDiscounts[it.bookId] = it
      }
    }
    return discountsLocalDataSource.saveDiscounts(personalDiscounts.values.toList())
  }

  private fun cacheRefreshedDiscounts(list: List<Discount>) {
    list.forEach {
      cachedDiscounts?.put(it.bookId.toString(), it)
    }
    refreshing = false
  }

  fun isOffline(): Boolean = preferenceStorage.isOffline
}
