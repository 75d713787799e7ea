package com.solranex.domain.loyaltydiscounts

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository
import com.solranex.domain.FlowUseCase
import com.solranex.model.LoyaltyDiscountNotice
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.mapper.LoyaltyDiscountNoticeMapper
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class ObserveLoyaltyDiscountNoticeUseCase @Inject constructor(
    private val noticesRepository: LoyaltyDiscountNoticesRepository,
    private val noticesMapper: LoyaltyDiscountNoticeMapper,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, LoyaltyDiscountNotice>(ioDispatcher) {

    /**
     * A notice is dropped from the stream, not turned into null, unless more than one whole day
     * is left before expiringAt. Exactly one day is never emitted here, though the load use case
     * keeps it.
     */
    override fun execute(parameters: Unit): Flow<LoyaltyDiscountNotice> =
        noticesRepository.observeLoyaltyDiscountNotice().filterNotNull()
            .map { noticesMapper.toModel(it) }
            .filter { notice ->
                Duration.between(LocalDateTime.now(), notice.expiringAt).toDays() > 1L
            }

}
