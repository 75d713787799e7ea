/*
 * A one-row header adapter that shows the rewarder count. Its binding observes the given LiveData
 * through the given lifecycle owner, so the number updates without this adapter ever notifying
 * changes.
 */
package com.solranex.ui.bookrewarders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RewardersHeaderBinding

class TotalRewardersAdapter(
    private val adapterLifecycleOwner: LifecycleOwner,
    private val rewarderCount: LiveData<Int>
) : RecyclerView.Adapter<RewardsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RewardersHeaderBinding.inflate(inflater, parent, false)
        return RewardsHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardsHolder, position: Int) {
        holder.binding.also {
            // The LiveData itself is bound, not its current value, so that data binding re-renders
            // the count each time it changes.
            it.count = rewarderCount
            it.lifecycleOwner = adapterLifecycleOwner
            it.executePendingBindings()
        }
    }

    /**
     * The header row is always present, even before a count has arrived.
     */
    override fun getItemCount(): Int = 1
}
