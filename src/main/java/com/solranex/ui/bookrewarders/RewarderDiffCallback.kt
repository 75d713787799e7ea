/*
 * Diff rules for the paged rewarders list: rows count as the same rewarder by user id and are
 * redrawn when the objects are not equal.
 */
package com.solranex.ui.bookrewarders

import androidx.recyclerview.widget.DiffUtil
import com.solranex.model.Rewarder

object RewarderDiffCallback : DiffUtil.ItemCallback<Rewarder>() {

    override fun areItemsTheSame(oldItem: Rewarder, newItem: Rewarder): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: Rewarder, newItem: Rewarder): Boolean {
        return oldItem == newItem
    }
}
