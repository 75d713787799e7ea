/*
 * A paging adapter that turns each loaded Rewarder into a data-bound row and uses
 * RewarderDiffCallback to diff new pages against old ones.
 */
package com.solranex.ui.bookrewarders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.solranex.model.Rewarder
import app.databinding.ItemRewarderBinding

class RewardersAdapter() : PagingDataAdapter<Rewarder, RewardHolder>(RewarderDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRewarderBinding.inflate(inflater, parent, false)
        return RewardHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardHolder, position: Int) {
        // getItem gives null for a position whose item is not loaded, and the holder is then left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }
}
