/*
 * Shows exactly one header row whose count comes from a shared LiveData, so the row refreshes
 * whenever that value changes.
 */
package com.solranex.ui.bookrewarders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.solranex.databinding.ItemBookRewardersHeaderBinding

class RewarderTotalAdapter(
    private val adapterLifecycleOwner: LifecycleOwner,
    private val rewarderCount: LiveData<Int>
) : RecyclerView.Adapter<RewarderListHolder>() {

    override fun onBindViewHolder(holder: RewarderListHolder, position: Int) {
        val rewards = rewarderCount

        holder.binding.apply {
            this.count = rewards
            // Setting the lifecycle owner lets the binding observe the LiveData; without it the
            // count would not update after changes.
            lifecycleOwner = adapterLifecycleOwner
            // Applies bindings immediately so the row is correct before it is drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewarderListHolder =
        ItemBookRewardersHeaderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .run {
                RewarderListHolder(this)
            }

    override fun getItemCount(): Int = 1
}
