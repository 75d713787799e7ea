/*
 * Wraps the inflated replies-closed layout; nothing is bound into it after inflation.
 */
package com.solranex.ui.bookdetails

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RepliesClosedBinding

class RepliesClosedViewHolder(
    private val binding: RepliesClosedBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
