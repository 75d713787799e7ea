/*
 * Fills the replies count row: it sets the binding variables, writes the pluralised count text and
 * sends clicks on the counter button to the listener.
 */
package com.solranex.ui.bookdetails

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RepliesCountBinding

import com.solranex.R

class RepliesCountViewHolder(
    private val binding: RepliesCountBinding,
    private val eventListener: BookDetailsEventListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: BookDetailsRepliesCount) {
        binding.count = data.count
        binding.singleThreadMode = data.singleThreadMode
        // With count 3, the resource picks the plural form for 3 and formats 3 into it.
        binding.repliesCountText.text = binding.repliesCountText.resources.getQuantityString(R.plurals.replies, data.count, data.count)
        binding.repliesCountText.tag = "replies_counter"
        binding.repliesCounterButton.setOnClickListener {
            eventListener.onRepliesCounterClick()
        }
        binding.executePendingBindings()
    }

    companion object
}
