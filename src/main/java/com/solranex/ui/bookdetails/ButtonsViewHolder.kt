/*
 * Binds one ButtonsState row by setting the state and the event listener into the binding, then
 * runs pending bindings at once so the row is correct before it is drawn.
 */
package com.solranex.ui.bookdetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookDetailsButtonsBinding

class ButtonsViewHolder(
    private val binding: ItemBookDetailsButtonsBinding,
    private val eventListener: BookDetailsEventListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(buttons: ButtonsState) {
        binding.viewModel = buttons
        binding.bookViewModel = eventListener
        binding.executePendingBindings()
    }
}
