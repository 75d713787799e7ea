/*
 * Shows rented books in a RecyclerView. ListAdapter diffs each submitted RentedBookUiItem list
 * with RentedBookDiffCallback. onCreateViewHolder inflates one data-bound row per holder, and
 * onBindViewHolder gives that row its item, the shared LibraryViewModel and a lifecycle owner
 * before ImageLoader loads the cover.
 */
package com.solranex.ui.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemLibraryRentalBooksRentedBinding
import com.solranex.R
import com.solranex.util.ImageLoader

class LibraryBooksAdapter(
  private val imageUtils: ImageLoader,
  private val libraryViewModel: LibraryViewModel,
  private val adapterLifecycleOwner: LifecycleOwner
) :
  ListAdapter<RentedBookUiItem, EmptyViewHolder>(RentedBookDiffCallback) {

  override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) {
    val itemBinding = holder.binding
    val entry = getItem(position)

    itemBinding.setHandler(entry)
    itemBinding.setViewModel(libraryViewModel)
    itemBinding.setLifecycleOwner(adapterLifecycleOwner)

    imageUtils.load(
      imageView = itemBinding.cover,
      url = entry.coverUrl,
      radius = itemBinding.cover.resources
        .getDimensionPixelSize(R.dimen.item_librar_rental_books_cover_corner_radius)
    )

    // Applies the bindings at once, so a recycled row shows this item's values right away and not
    // the previous book's.
    itemBinding.executePendingBindings()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
    return EmptyViewHolder(
      ItemLibraryRentalBooksRentedBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  /**
   * The id comes from the item's bookId, so two entries with the same bookId report the same id.
   */
  override fun getItemId(position: Int): Long {
    return getItem(position).bookId.toLong()
  }
}
