package com.solranex.domain.loyaltydiscounts

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository
import com.solranex.domain.UseCase
import com.solranex.model.LoyaltyDiscountNotice
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.mapper.LoyaltyDiscountNoticeMapper
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class LoadLoyaltyDiscountNoticeUseCase @Inject constructor(
    private val noticesRepository: LoyaltyDiscountNoticesRepository,
    private val noticesMapper: LoyaltyDiscountNoticeMapper,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, LoyaltyDiscountNotice?>(ioDispatcher) {

    override fun execute(parameters: Unit): LoyaltyDiscountNotice? {
        // A missing repository entry stays null. A mapped notice is kept only when at least one
        // whole day is left before expiringAt; otherwise null is returned.
        val notice = noticesRepository
            .getLoyaltyDiscountNotice()
            ?.let { noticesMapper.toModel(it) }
            .takeIf { notice ->
                notice == null ||
                        Duration.between(LocalDateTime.now(), notice.expiringAt).toDays() >= 1L
            }

        return notice
    }

}
