/*
 * Records whether a loyalty discount notice was shown by passing the parameters to the
 * repository's setShown. The parameters' authorId goes in as the noticeId argument, and shown
 * defaults to true when the caller omits it.
 */
package com.solranex.domain.loyaltydiscounts

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetLoyaltyDiscountNoticeShownUseCase @Inject constructor(
    private val noticesRepository: LoyaltyDiscountNoticesRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SetLoyaltyDiscountNoticeShownUseCaseParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: SetLoyaltyDiscountNoticeShownUseCaseParameters) {
        noticesRepository.setShown(
            noticeId = parameters.authorId,
            shown = parameters.shown
        )
    }

}
