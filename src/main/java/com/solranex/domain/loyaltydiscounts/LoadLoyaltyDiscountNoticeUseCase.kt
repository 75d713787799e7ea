package com.solranex.domain.loyaltydiscounts

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository
import com.solranex.domain.UseCase
import com.solranex.model.LoyaltyDiscountNotice
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.mapper.LoyaltyDiscountNoticeMapper
import vg.c_2
import vg.f_2

class LoadLoyaltyDiscountNoticeUseCase @Inject constructor(
    private val noticesRepository: LoyaltyDiscountNoticesRepository,
    private val noticesMapper: LoyaltyDiscountNoticeMapper,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, LoyaltyDiscountNotice?>(ioDispatcher) {

    override fun execute(parameters: Unit): LoyaltyDiscountNotice? {
        // A missing repository entry stays null. A mapped notice is kept only when c_2.b(f_2.c0(),
        // expiringAt).o() is at least 1; otherwise null is returned.
        val notice = noticesRepository
            .getLoyaltyDiscountNotice()
            ?.let { noticesMapper.toModel(it) }
            .takeIf { notice ->
                notice == null ||
                        c_2.b(f_2.c0(), notice.expiringAt).o() >= 1L
            }

        return notice
    }

}
