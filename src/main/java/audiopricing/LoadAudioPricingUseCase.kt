/*
 * Builds an AudioPricing for one book by joining the repository's price entry with any discount
 * that DiscountManager holds for the same id. execute does all the work; ioDispatcher is only
 * handed on to the UseCase base.
 */
package audiopricing

import com.solranex.domain.UseCase
import com.solranex.model.DiscountManager
import com.solranex.model.audio.AudioPricing
import com.solranex.model.books.Pricing

import app.auth.ChapterMapper

import numbers.NumberRounder

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class LoadAudioPricingUseCase @Inject constructor(
    private val audioPricingRepository: PricingRepository,
    private val discountManager: DiscountManager,
    private val audioPricingMapper: ChapterMapper,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadAudioPricingUseCaseParameters, AudioPricing?>(ioDispatcher) {

    override fun execute(parameters: LoadAudioPricingUseCaseParameters): AudioPricing? {
        // No price entry gives a null result, and discountManager is asked only after an entry
        // exists.
        return audioPricingRepository.getPricing(parameters.bookId)?.let { pricingEntity ->
            val bookDiscount = discountManager.getDiscount(parameters.bookId)
            // currency is uppercased with Locale.ROOT so locale rules cannot change the letters.
            // discountPrice uses the unrounded percentage, e.g. price 10 with discount 25 gives 10
            // * 0.75 = 7.5, while the stored percent goes through NumberRounder.round and then
            // toInt. A null discount leaves discount null.
            AudioPricing(
                bookId = parameters.bookId,
                price = pricingEntity.price,
                currency = pricingEntity.currency.uppercase(Locale.ROOT),
                discount = bookDiscount?.let { discount ->
                    Pricing.Discount(
                        discount = NumberRounder.round(discount.discount).toInt(),
                        discountPrice = pricingEntity.price * ((100f - discount.discount) / 100f),
                        loyalty = discount.isLoyaltyDiscount
                    )
                }
            )
        }
    }

}
