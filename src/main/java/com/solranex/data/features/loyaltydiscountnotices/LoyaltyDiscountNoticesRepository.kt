package com.solranex.data.features.loyaltydiscountnotices

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The loyalty discount notice the server holds for the user, with the last one read kept for
 * observers. getLoyaltyDiscountNotice and setShown block.
 */
@Singleton
class LoyaltyDiscountNoticesRepository @Inject constructor(
    private val dataSource: LoyaltyDiscountNoticesDataSource
) {

    private val notice = MutableStateFlow<LoyaltyDiscountNoticeData?>(null)

    fun getLoyaltyDiscountNotice(): LoyaltyDiscountNoticeData? =
        dataSource.getLoyaltyDiscountNotice().also { notice.value = it }

    /**
     * The last notice read, null while there is none to show.
     */
    fun observeLoyaltyDiscountNotice(): Flow<LoyaltyDiscountNoticeData?> = notice

    /**
     * Once shown, the author's notice is not offered again; only showing is sent to the server.
     */
    fun setShown(noticeId: Int, shown: Boolean) {
        if (!shown) return
        dataSource.setLoyaltyDiscountNoticeShown(noticeId)
        if (notice.value?.authorId == noticeId) notice.value = null
    }
}
