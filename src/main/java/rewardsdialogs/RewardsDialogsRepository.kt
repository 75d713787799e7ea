package rewardsdialogs

import com.solranex.data.api.features.RewardsDialogsApiItem

/**
 * The dialog that offers rewards after the user likes a book (from the server:
 * ApiRewardsDialogsRepository). Both calls block.
 */
interface RewardsDialogsRepository {

    /**
     * Null when the server could not say.
     */
    fun isRewardsDialogAfterLikeVisible(bookId: Int): Boolean?

    /**
     * Null when there is no dialog for the book.
     */
    fun getRewardsDialogAfterLike(bookId: Int): RewardsDialogsApiItem?
}
