/*
 * Content of the rewards dialog returned by getRewardsDialogAfterLike: title, caption, dismiss
 * button text and the rewards list.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardsDialogsApiItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("caption")
    val caption: String,
    @SerializedName("dismiss_button_text")
    val dismissButtonText: String,
    @SerializedName("rewards")
    val rewards: List<RewardsDialogRewardApiItem>
)
