/*
 * Tells DiffUtil how to match the adapter's mixed rows: the header and the caption are single rows
 * compared by their text, and rewards are matched by id.
 */
package com.solranex.ui.bookrewardsafterlike

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.solranex.model.RewardsDialog

object RewardDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is HeaderItem && newItem is HeaderItem) ||
                (oldItem is CaptionItem && newItem is CaptionItem) ||
                (oldItem is RewardsDialog.Reward && newItem is RewardsDialog.Reward &&
                        oldItem.id == newItem.id)
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is HeaderItem && newItem is HeaderItem -> oldItem.text == newItem.text
            oldItem is CaptionItem && newItem is CaptionItem -> oldItem.text == newItem.text
            // This compares identity, not equality, so a reward counts as unchanged only when the
            // same object is submitted again, and a newly loaded list redraws every reward row.
            oldItem is RewardsDialog.Reward && newItem is RewardsDialog.Reward -> oldItem === newItem
            else -> return true
        }
    }
}
