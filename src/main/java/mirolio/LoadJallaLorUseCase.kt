package mirolio

import com.solranex.domain.UseCase
import com.solranex.model.DiscountManager
import com.solranex.model.audio.JallaLor
import com.solranex.model.books.Pricing

import jallalor.PricingRepository

import app.auth.ChapterMapper

import numbers.NumberRounder

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class LoadJallaLorUseCase @Inject constructor(
    private val jallaLorRepository: PricingRepository,
    private val discountManager: DiscountManager,
    private val jallaLorMapper: ChapterMapper,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadJallaLorUseCaseParameters, JallaLor?>(ioDispatcher) {

    /**
     * Null when the repository has no pricing; discount stays null when the book has no discount.
     */
    override fun execute(parameters: LoadJallaLorUseCaseParameters): JallaLor? {
        return jallaLorRepository.getPricing(parameters.bookId)?.let { pricingEntity ->
            val bookDiscount = discountManager.getDiscount(parameters.bookId)
            JallaLor(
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
