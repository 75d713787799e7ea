package rewardsdialogs

import app.mapper.RewardsDialogsMapper
import com.solranex.data.api.features.RewardsDialogsApi
import com.solranex.data.api.features.RewardsDialogsApiItem

/**
 * A failed response or an empty body gives null; network exceptions reach the caller. The items
 * go out as the server sent them: the use cases map them with the mapper AppModule hands in here.
 */
class ApiRewardsDialogsRepository(
    private val rewardsDialogsApi: RewardsDialogsApi,
    @Suppress("UNUSED_PARAMETER") rewardsDialogsMapper: RewardsDialogsMapper
) : RewardsDialogsRepository {

    override fun isRewardsDialogAfterLikeVisible(bookId: Int): Boolean? {
        val response = rewardsDialogsApi.isRewardsDialogAfterLikeVisible(bookId).execute()
        return response.body()?.takeIf { response.isSuccessful }
    }

    override fun getRewardsDialogAfterLike(bookId: Int): RewardsDialogsApiItem? {
        val response = rewardsDialogsApi.getRewardsDialogAfterLike(bookId).execute()
        return response.body()?.takeIf { response.isSuccessful }
    }
}
