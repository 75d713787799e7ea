/*
 * Closed set of row holders for the rewards-after-like list, one for each row kind: header,
 * caption and reward.
 */
package com.solranex.ui.bookrewardsafterlike

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookRewardsHeaderBinding
import app.databinding.ItemBookRewardsCaptionBinding
import app.databinding.ItemBookRewardsRewardBinding

/**
 * Being sealed lets the adapter's when over holders cover every subtype without an else branch.
 */
sealed class RewardItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class HeaderViewHolder(val binding: ItemBookRewardsHeaderBinding) : RewardItemViewHolder(binding.root)

    class CaptionViewHolder(val binding: ItemBookRewardsCaptionBinding) : RewardItemViewHolder(binding.root)

    class RewardViewHolder(val binding: ItemBookRewardsRewardBinding) : RewardItemViewHolder(binding.root)
}
