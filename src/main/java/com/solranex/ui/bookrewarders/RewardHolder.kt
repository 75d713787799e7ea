/*
 * Row holder for the rewarders list that puts one Rewarder into its data-binding layout.
 */
package com.solranex.ui.bookrewarders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRewarderBinding
import com.solranex.model.Rewarder

class RewardHolder(private val binding: ItemRewarderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Rewarder) {
        binding.rewarder = item
    }
}
