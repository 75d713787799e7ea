/*
 * Fills the placeholder rows of the library's joined list. Each row binds the shared view model
 * and lifecycle owner rather than its own item, so rows differ only in how many there are.
 */
package com.solranex.ui.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemLibraryRentalBooksEmptyBinding

class RentedEmptyItemsAdapter(
    private val libraryViewModel: LibraryViewModel,
    private val adapterLifecycleOwner: LifecycleOwner
) : ListAdapter<EmptyLibraryItem, FooterViewHolder>(EmptyItemDiffCallback) {

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        val binding = holder.binding
        binding.viewModel = libraryViewModel
        binding.lifecycleOwner = adapterLifecycleOwner
        // Applying the bindings at once gives the row its content before this layout pass measures
        // it.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val binding = ItemLibraryRentalBooksEmptyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FooterViewHolder(binding)
    }



}
