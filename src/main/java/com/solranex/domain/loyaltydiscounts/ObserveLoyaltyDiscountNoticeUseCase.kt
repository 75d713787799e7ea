package com.solranex.domain.loyaltydiscounts

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository
import com.solranex.domain.FlowUseCase
import com.solranex.model.LoyaltyDiscountNotice
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.flow.map
import app.mapper.LoyaltyDiscountNoticeMapper
import vg.c_2
import vg.f_2

class ObserveLoyaltyDiscountNoticeUseCase @Inject constructor(
    private val noticesRepository: LoyaltyDiscountNoticesRepository,
    private val noticesMapper: LoyaltyDiscountNoticeMapper,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, LoyaltyDiscountNotice>(ioDispatcher) {

    /**
     * A notice is dropped from the stream, not turned into null, unless c_2.b(f_2.c0(),
     * expiringAt).o() is strictly greater than 1. A value of exactly 1 is never emitted here,
     * though the load use case keeps it.
     */
    override fun execute(parameters: Unit): Flow<LoyaltyDiscountNotice> =
        i_2.p(noticesRepository.observeLoyaltyDiscountNotice())
            .map { noticesMapper.toModel(it) }
            .filter { notice ->
                c_2.b(f_2.c0(), notice.expiringAt).o() > 1L
            }

}
