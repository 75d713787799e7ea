/*
 * Shows one header row, one caption row and then the rewards, each bound to
 * BookRewardsAfterLikeViewModel through data binding. Each of the three setters replaces one part
 * and rebuilds the full list from all three stored fields. It then hands that list to an
 * AsyncListDiffer, which diffs it against the shown list and updates currentList when done. The
 * row kind is chosen by item class, and layout ids serve as view types.
 */
package com.solranex.ui.bookrewardsafterlike

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookRewardsHeaderBinding
import app.databinding.ItemBookRewardsCaptionBinding
import app.databinding.ItemBookRewardsRewardBinding
import com.solranex.R
import com.solranex.model.RewardsDialog.Reward
import java.util.Collections

class RewardsAfterLikeAdapter(
    private val rewardsViewModel: BookRewardsAfterLikeViewModel,
    private val adapterLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RewardItemViewHolder>() {

    /**
     * These hold the last value given to each setter, so any single setter can rebuild the whole
     * list.
     */
    private var header: String = ""
    private var caption: String = ""
    private var rewards: List<Reward> = Collections.emptyList()

    private val items: AsyncListDiffer<Any>

    /**
     * The order is fixed: header at position 0, caption at 1, and rewards from 2 on, so three
     * rewards give five items.
     */
    private fun buildItems(header: String, caption: String, rewards: List<Reward>): List<Any> = listOf<Any>(
        HeaderItem(header),
        CaptionItem(caption),
        *rewards.toTypedArray()
    )

    init {
        items = AsyncListDiffer(this, RewardDiffCallback)
        // Seeds the list so the header and caption rows exist before any setter runs.
        items.submitList(buildItems(header, caption, rewards))
    }

    override fun onBindViewHolder(holder: RewardItemViewHolder, position: Int) {
        when (holder) {
            is RewardItemViewHolder.HeaderViewHolder -> {
                holder.binding.apply {
                    // The cast holds only while getItemViewType and this branch agree on which
                    // item class maps to this holder.
                    headerText = (items.currentList[position] as HeaderItem).text
                    handler = rewardsViewModel
                    lifecycleOwner = this@RewardsAfterLikeAdapter.adapterLifecycleOwner
                    // executePendingBindings applies the values now, so the row shows its data in
                    // this layout pass rather than a frame later.
                    executePendingBindings()
                }
            }
            is RewardItemViewHolder.CaptionViewHolder -> {
                holder.binding.apply {
                    caption = (items.currentList[position] as CaptionItem).text
                    lifecycleOwner = this@RewardsAfterLikeAdapter.adapterLifecycleOwner
                    executePendingBindings()
                }
            }
            is RewardItemViewHolder.RewardViewHolder -> {
                holder.binding.apply {
                    reward = (items.currentList[position] as Reward)
                    viewModel = rewardsViewModel
                    lifecycleOwner = this@RewardsAfterLikeAdapter.adapterLifecycleOwner
                    executePendingBindings()
                }
            }
        }

    }

    /**
     * viewType is a layout resource id returned by getItemViewType, so adding a row kind needs a
     * case both here and there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_book_rewards_header -> {
                val binding = ItemBookRewardsHeaderBinding.inflate(inflater, parent, false)
                RewardItemViewHolder.HeaderViewHolder(binding)
            }
            R.layout.item_book_rewards_caption -> {
                val binding = ItemBookRewardsCaptionBinding.inflate(inflater, parent, false)
                RewardItemViewHolder.CaptionViewHolder(binding)
            }
            R.layout.item_book_rewards_reward -> {
                val binding = ItemBookRewardsRewardBinding.inflate(inflater, parent, false)
                RewardItemViewHolder.RewardViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    fun setCaption(value: String) {
        caption = value
        items.submitList(buildItems(header, caption, rewards))
    }

    fun setRewards(value: List<Reward>) {
        rewards = value
        items.submitList(buildItems(header, caption, rewards))
    }

    fun setHeader(value: String) {
        header = value
        items.submitList(buildItems(header, caption, rewards))
    }

    /**
     * Counts the list the differ last applied, which can lag behind a just-submitted list until
     * its diff finishes.
     */
    override fun getItemCount() = items.currentList.size

    /**
     * Any class not listed here throws, so buildItems must add only these three kinds.
     */
    override fun getItemViewType(position: Int): Int = when (items.currentList[position]) {
        is HeaderItem -> R.layout.item_book_rewards_header
        is CaptionItem -> R.layout.item_book_rewards_caption
        is Reward -> R.layout.item_book_rewards_reward
        else -> throw IllegalStateException("Unknown view type at position $position")
    }

}
