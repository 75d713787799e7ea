/*
 * Renders the library as a RecyclerView of mixed rows and sends every user action back through one
 * LibraryActions listener. getItemViewType picks a layout id from each item's class,
 * onCreateViewHolder inflates that layout and wires the listener, and onBindViewHolder fills only
 * book and ad rows. Each book row opens a popup menu whose choices become move or delete calls,
 * and scrolling reports the visible position range to the same listener.
 */
package com.solranex.ui.library

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLibraryAdBinding
import app.databinding.ItemLibraryBookBinding
import app.databinding.ItemLibraryEmptyBinding
import app.databinding.LibraryEmptyButtonBinding
import com.solranex.R
import com.solranex.model.Ad
import com.solranex.model.LibraryBook
import com.solranex.model.LibraryRecord

/**
 * Rows are a mixed list of EmptyLibraryItem, LibraryEmptyStates, LibraryBook and Ad. Any other
 * item type throws in getItemViewType.
 */
internal class LibraryAdapter(
	private val eventListener: LibraryActions
) : ListAdapter<Any, LibraryViewHolder>(LibraryItemDiffCallback) {

	/**
	 * viewType is the layout resource id returned by getItemViewType, so each branch here must
	 * match a branch there; the listener is set once at creation on the bindings that use it.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryViewHolder {
		val inflater = LayoutInflater.from(parent.context)

		return when(viewType) {
			R.layout.item_library_empty -> LibraryViewHolder.AdViewHolder(ItemLibraryEmptyBinding.inflate(inflater, parent, false))
			R.layout.item_library_empty_with_button -> LibraryViewHolder.SectionViewHolder(LibraryEmptyButtonBinding.inflate(inflater, parent, false).apply {
				emptyHandler = eventListener
			})
			R.layout.item_library_book -> LibraryViewHolder.ItemViewHolder(ItemLibraryBookBinding.inflate(inflater, parent, false).apply {
				listener = eventListener
			})
			R.layout.item_library_ad -> LibraryViewHolder.PagerHeaderViewHolder(ItemLibraryAdBinding.inflate(inflater, parent, false).apply {
				listener = eventListener
			})

			else -> throw IllegalArgumentException("Invalid viewType")
		}
	}

	/**
	 * The layout id doubles as the view type, so no separate constants are needed, and an unlisted
	 * item class fails here before any holder is created.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (val item = getItem(position)) {
			is EmptyLibraryItem -> R.layout.item_library_empty
			is LibraryEmptyStates -> R.layout.item_library_empty_with_button
			is LibraryBook -> R.layout.item_library_book
			is Ad -> R.layout.item_library_ad
			else -> throw IllegalStateException("Unknown type: ${item.javaClass.simpleName}")
		}
	}

	/**
	 * The casts rely on getItemViewType having chosen the holder from the same item class;
	 * empty-state rows carry no item data and stay as inflated.
	 */
	override fun onBindViewHolder(holder: LibraryViewHolder, position: Int) {
		if (holder is LibraryViewHolder.ItemViewHolder) {
			val libraryItem = getItem(position) as LibraryBook
			bindBook(holder, libraryItem, eventListener)
		}

		if (holder is LibraryViewHolder.PagerHeaderViewHolder) {
			val libraryItem = getItem(position) as Ad
			holder.binding.ad = libraryItem
			holder.binding.listener = eventListener
		}
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)

		// Visible-range reporting needs a LinearLayoutManager; with any other layout manager no
		// scroll listener is added.
		val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return

		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)

				// Runs on every scroll step, so the listener can receive the same range many
				// times; either position is RecyclerView.NO_POSITION (-1) when no row is visible.
				eventListener.onRangeChanged(
					layoutManager.findFirstVisibleItemPosition(),
					layoutManager.findLastVisibleItemPosition()
				)
			}

		})
	}

	private fun bindBook(holder: LibraryViewHolder.ItemViewHolder, book: LibraryBook, listener: LibraryActions) {
		holder.binding.book = book
		// The click listener is replaced on every bind, so a recycled row opens the menu for the
		// book it now shows rather than a previous one.
		holder.binding.menuButton.setOnClickListener { view ->
			showItemMenu(holder, book, listener, view)
		}
	}

	private fun showItemMenu(
		holder: LibraryViewHolder.ItemViewHolder,
		book: LibraryBook,
		listener: LibraryActions,
		view: View
	) {
		// A new menu is built on each click and anchored to the row's menu button, so the disabled
		// entry below always follows the book captured at bind time.
		val menu = PopupMenu(holder.binding.root.context, holder.binding.menuButton)
		menu.menuInflater.inflate(R.menu.library_item_menu, menu.menu)
		// The book's current shelf cannot be chosen as a move target
		when (book.type) {
			LibraryRecord.Type.READING_NOW -> menu.menu.findItem(R.id.action_move_to_read_now).isEnabled = false
			LibraryRecord.Type.WANT_TO_READ -> menu.menu.findItem(R.id.action_move_to_want_to_read).isEnabled = false
			LibraryRecord.Type.ARCHIVE -> menu.menu.findItem(R.id.action_move_to_archive).isEnabled = false
			else -> {

			}
		}
		menu.setOnMenuItemClickListener { item ->
			handleMenuItem(listener, book, item)
		}
		menu.show()
	}

	private fun handleMenuItem(listener: LibraryActions, book: LibraryBook, item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.action_move_to_archive -> listener.onRecordTypeChanged(book.id, LibraryRecord.Type.ARCHIVE)
			R.id.action_move_to_read_now -> listener.onRecordTypeChanged(book.id, LibraryRecord.Type.READING_NOW)
			R.id.action_move_to_want_to_read -> listener.onRecordTypeChanged(book.id, LibraryRecord.Type.WANT_TO_READ)
			R.id.action_delete_from_library -> listener.deleteBook(book.id)
		}
		// Every click is reported as handled, including an id not listed above, which then does
		// nothing.
		return true
	}

}
