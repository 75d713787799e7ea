/*
 * Shows a book's contents as one list that mixes a header item with chapter rows, using
 * ContentsDiffCallback to compute changes. getItemViewType maps each item's class to a layout id.
 * onCreateViewHolder turns that id back into the matching binding and holder, and onBindViewHolder
 * casts the item to the type its holder expects. Bindings get the listener, the incomplete flag
 * and the lifecycle owner once, when they are created, so the LiveData they hold can update rows
 * without a rebind.
 */
package com.solranex.ui.bookcontents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import com.solranex.R
import com.solranex.model.TextMetadata
import com.solranex.ui.bookcontents.ContentsViewHolder.ChapterViewHolder
import com.solranex.ui.bookcontents.ContentsViewHolder.HeaderViewHolder
import app.databinding.ItemContentsHeaderBinding
import app.databinding.ItemContentsBinding

class ContentsAdapter(
        private val bookIncomplete: LiveData<Boolean>,
        private val eventListener: ContentsEventListener,
        private val adapterLifecycleOwner: LifecycleOwner,
) : ListAdapter<Any, ContentsViewHolder>(ContentsDiffCallback) {

    private fun bindChapter(holder: ChapterViewHolder, chapter: TextMetadata) {
        holder.binding.metadata = chapter
    }

    /**
     * Only hands over the header's LiveData objects. Later value changes reach the views through
     * the binding's lifecycle owner, because the diff callback treats any two headers as unchanged
     * and so never triggers a rebind.
     */
    private fun bindHeader(holder: HeaderViewHolder, headerItem: ContentsHeaderItem) {
        holder.binding.setUpdateInfoVisible(headerItem.updateInfoVisible)
        holder.binding.setSortByNew(headerItem.sortByNew)
        holder.binding.setRefreshedAt(headerItem.refreshedAt)
        holder.binding.setNewChapters(headerItem.newChapters)
    }

    override fun onBindViewHolder(holder: ContentsViewHolder, position: Int) {
        when (holder) {
            is ChapterViewHolder -> bindChapter(holder, getItem(position) as TextMetadata)
            is HeaderViewHolder -> bindHeader(holder, getItem(position) as ContentsHeaderItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentsViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_contents         -> {
                val binding = ItemContentsBinding.inflate(inflater, parent, false)
                binding.setLoading(bookIncomplete)
                binding.setContents(eventListener)
                // Without a lifecycle owner the binding would not observe the LiveData set above,
                // so the loading state would never update on screen.
                binding.lifecycleOwner = adapterLifecycleOwner
                ChapterViewHolder(binding)
            }
            R.layout.item_contents_header  -> {
                val binding = ItemContentsHeaderBinding.inflate(inflater, parent, false)
                binding.setEventListener(eventListener)
                binding.lifecycleOwner = adapterLifecycleOwner
                HeaderViewHolder(binding)
            }
            else                           -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Layout ids double as view types, which is why onCreateViewHolder switches on the same two
     * ids. Any other item class throws here, before a holder is built.
     */
    override fun getItemViewType(position: Int): Int =
            when (val viewItem = getItem(position)) {
                is ContentsHeaderItem -> R.layout.item_contents_header
                is TextMetadata       -> R.layout.item_contents
                else                  -> throw IllegalStateException("Unknown type: ${viewItem.javaClass.simpleName}")
            }
}
