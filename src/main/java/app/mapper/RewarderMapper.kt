/*
 * Maps rewarders from the API into RewarderEntity, then from that entity into the domain Rewarder.
 * Each step rebuilds the reward list in its original order.
 */
package app.mapper

import com.solranex.data.api.features.RewardersApiItem
import com.solranex.data.features.rewarders.RewarderEntity
import com.solranex.model.PurchasedReward
import com.solranex.model.Rewarder
import javax.inject.Inject

class RewarderMapper @Inject constructor() {

    /**
     * Copies the user fields, plus each reward's name, thumbnail URL and tint string, without
     * change. An empty reward list stays empty.
     */
    fun fromApiItem(item: RewardersApiItem) = RewarderEntity(
        userId = item.userId,
        name = item.name,
        portraitUrl = item.portraitUrl,
        rewards = item.rewards.map { reward ->
            RewarderEntity.Reward(
                name = reward.name,
                thumbnailUrl = reward.thumbnailUrl,
                thumbnailTintHex = reward.thumbnailTintHex
            )
        }
    )

    /**
     * Every PurchasedReward gets the rewarder's userId, so all rewards under one
     * rewarder share the same userId.
     */
    fun toRewarder(entity: RewarderEntity) = Rewarder(
        userId = entity.userId,
        name = entity.name,
        portraitUrl = entity.portraitUrl,
        rewards = entity.rewards.map { reward ->
            PurchasedReward(
                userId = entity.userId,
                name = reward.name,
                thumbnailUrl = reward.thumbnailUrl,
                thumbnailTintHex = reward.thumbnailTintHex
            )
        }
    )
}
