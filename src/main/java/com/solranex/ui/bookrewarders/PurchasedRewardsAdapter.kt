/*
 * A plain RecyclerView adapter that shows a fixed list of purchased rewards, one data-bound row
 * per item. setRewarders fills it from the binding layer.
 */
package com.solranex.ui.bookrewarders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solranex.model.PurchasedReward
import app.databinding.ItemPurchasedRewardBinding

class PurchasedRewardsAdapter : RecyclerView.Adapter<CaptionHolder>() {

    /**
     * Setting this does not notify the RecyclerView by itself. setRewarders assigns the adapter
     * again right after setting it.
     */
    var items: List<PurchasedReward> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaptionHolder {
        val binding = ItemPurchasedRewardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CaptionHolder(binding)
    }

    override fun onBindViewHolder(holder: CaptionHolder, position: Int) {
        holder.binding.also {
            it.reward = items[position]
            // Applies the reward to the views at once, so a recycled row does not show its old
            // reward until the next frame.
            it.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = items.size
}
