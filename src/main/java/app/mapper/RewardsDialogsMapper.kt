/*
 * Turns the server's rewards-dialog item into the RewardsDialog model, copying title, caption and
 * dismiss text and rebuilding each reward as a RewardsDialog.Reward. The mapper holds no state, so
 * one instance can map any number of items.
 */
package app.mapper

import com.solranex.data.api.features.RewardsDialogsApiItem
import com.solranex.model.RewardsDialog
import javax.inject.Inject

class RewardsDialogsMapper @Inject constructor() {

    /**
     * The reward's thumbnail tint is not carried over; the dialog keeps the server's reward order.
     */
    fun map(item: RewardsDialogsApiItem): RewardsDialog {
        // An empty reward list gives a dialog with no rewards.
        return RewardsDialog(
            title = item.title,
            caption = item.caption,
            rewards = item.rewards.map { reward ->
                RewardsDialog.Reward(
                    id = reward.id,
                    name = reward.name,
                    thumbnailUrl = reward.thumbnailUrl,
                    price = reward.price,
                    currencyCode = reward.currencyCode,
                    rating = reward.rating,
                    donate = reward.donate
                )
            },
            dismissButtonText = item.dismissButtonText
        )
    }
}
