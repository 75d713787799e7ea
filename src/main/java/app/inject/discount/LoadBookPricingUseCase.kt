/*
 * Builds a book's pricing from the book record and any discount, running on the injected
 * dispatcher through the UseCase base.
 */
package app.inject.discount

import com.solranex.data.features.books.BooksRepository
import com.solranex.domain.UseCase
import com.solranex.model.DiscountManager
import com.solranex.model.books.Pricing
import com.solranex.util.NetworkUtils
import javax.inject.Inject
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher

class LoadBookPricingUseCase @Inject constructor(
  private val booksRepository: BooksRepository,
  private val discountManager: DiscountManager,
  private val networkUtils: NetworkUtils,
  ioDispatcher: CoroutineDispatcher,
) : UseCase<LoadBookPricingUseCaseParameters, Pricing?>(ioDispatcher) {

  override fun execute(parameters: LoadBookPricingUseCaseParameters): Pricing? {
    // The second lookup, with true, is tried only when the first found nothing and the device is
    // online.
    var book = booksRepository.getBook(parameters.bookId)
    if (book == null && networkUtils.isOnline()) {
      book = booksRepository.getBook(parameters.bookId, true)
    }
    // A missing book, or a price of zero or less, yields null instead of pricing.
    if (book == null || book.price <= 0) {
      return null
    }
    val discount = discountManager.getDiscount(parameters.bookId)
    // The currency code is lowercased with Locale.ROOT, so the result does not depend on the
    // device language.
    return Pricing(
      bookId = parameters.bookId,
      price = book.price,
      editing = book.salesSuspended,
      currency = book.currencyCode.lowercase(Locale.ROOT),
      discount = discount?.let {
        // The shown percentage is rounded, but the price uses the exact value: price 200 with
        // discount 25.4 gives 25 and 200 × 0.746 = 149.2.
        Pricing.Discount(
          discount = it.discount.roundToInt(),
          discountPrice = book.price * ((100 - it.discount) / 100f),
          loyalty = it.isLoyaltyDiscount,
        )
      },
    )
  }
}
