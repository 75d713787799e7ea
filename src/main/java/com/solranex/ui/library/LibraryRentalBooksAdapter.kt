/*
 * Lists RentalBookUiItem rows the same way as the rented list. Submitted lists are diffed with
 * RentalBookDiffCallback, and each holder wraps an inflated rental row binding. On bind, the item,
 * LibraryViewModel and lifecycle owner reach the layout before ImageLoader fetches the cover with
 * rounded corners.
 */
package com.solranex.ui.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemLibraryRentalBooksRentalBinding
import com.solranex.R
import com.solranex.util.ImageLoader

class LibraryRentalBooksAdapter(
  private val imageUtils: ImageLoader,
  private val libraryViewModel: LibraryViewModel,
  private val adapterLifecycleOwner: LifecycleOwner
) :
  ListAdapter<RentalBookUiItem, ProgressViewHolder>(RentalBookDiffCallback) {

  override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
    val itemBinding = holder.binding

    val entry = getItem(position)
    itemBinding.setHandler(entry)
    itemBinding.setViewModel(libraryViewModel)
    // With a lifecycle owner set, LiveData used in the row layout updates the views while that
    // owner is active.
    itemBinding.setLifecycleOwner(adapterLifecycleOwner)

    imageUtils.load(
      imageView = itemBinding.cover,
      url = entry.coverUrl,
      radius = itemBinding.cover.resources
        .getDimensionPixelSize(R.dimen.item_librar_rental_books_cover_corner_radius)
    )

    itemBinding.executePendingBindings()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
    return ProgressViewHolder(
      ItemLibraryRentalBooksRentalBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  /**
   * Ids come from bookId; a position outside the current list makes getItem throw.
   */
  override fun getItemId(position: Int): Long {
    return getItem(position).bookId.toLong()
  }
}
