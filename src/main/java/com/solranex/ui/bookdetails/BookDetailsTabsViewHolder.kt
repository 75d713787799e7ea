/*
 * Shows a book's annotation, quotes and optional booktrailer as pages of a ViewPager2, and keeps a
 * TabLayout in step with it. One ConcatAdapter joins the three ListAdapters, so the pages run in
 * this order: the annotation at index 0, one page per quote, then the trailer last. The tabs carry
 * the tags 0, 1 and 2. Tapping a tab moves the pager through an OnTabSelectedListener, and a page
 * change selects the matching tab through pageChangeCallback. The first bindTabs call builds the
 * tabs and adapters; later calls only resubmit the lists.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BookAnnotationBinding
import app.databinding.BookDetailsTabsBinding
import app.databinding.BookTrailerTabBinding
import app.databinding.QuoteItemBinding
import com.google.android.material.tabs.TabLayout
import com.solranex.R

class BookDetailsTabsViewHolder(
    private val binding: BookDetailsTabsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * initAdapters creates these lazily and they are kept across binds, so new data is diffed into
     * the same adapters instead of being rebuilt.
     */
    private var annotationAdapter: AnnotationAdapter? = null
    private var quoteAdapter: QuoteAdapter? = null
    private var booktrailerAdapter: BooktrailerAdapter? = null
    /**
     * Its itemCount is 1 + the number of quotes + the trailer (0 or 1), and both listeners use it
     * to locate the last page.
     */
    private var concatAdapter: ConcatAdapter? = null

    /**
     * Maps a page to a tab: page 0 selects the first tab, the last page selects the last tab, and
     * every page between selects tab index 1. Example: an annotation, 3 quotes and a trailer give
     * 5 pages, so pages 1 to 3 select tab 1 and page 4 selects the trailer tab.
     */
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            if (position == 0) {
                binding.tabs.selectTab(binding.tabs.getTabAt(0))
            } else if (position == (concatAdapter?.itemCount ?: 0) - 1) {
                binding.tabs.selectTab(binding.tabs.getTabAt(binding.tabs.tabCount - 1))
            } else {
                binding.tabs.selectTab(binding.tabs.getTabAt(1))
            }
        }
    }

    /**
     * ConcatAdapter has to be created last because it takes the other three, and the !! relies on
     * them having been set just above.
     */
    private fun initAdapters() {
        if (annotationAdapter == null) {
            annotationAdapter = AnnotationAdapter()
        }
        if (quoteAdapter == null) {
            quoteAdapter = QuoteAdapter()
        }
        if (booktrailerAdapter == null) {
            booktrailerAdapter = BooktrailerAdapter()
        }
        if (concatAdapter == null) {
            concatAdapter = ConcatAdapter(annotationAdapter!!, quoteAdapter!!, booktrailerAdapter!!)
        }
    }

    /**
     * Tabs and the tab listener are added only while the TabLayout is empty, so the tab set comes
     * from the first Tabs bound and is kept when the holder is rebound.
     */
    fun bindTabs(tabs: Tabs) {
        if (binding.tabs.tabCount == 0) {

            // Add annotation tab
            binding.tabs.addTab(binding.tabs.newTab().setText(R.string.Annotation).setTag(0))

            // Add quotes tab
            if (tabs.quotes.isNotEmpty()) {
                // A tab with tag 1 exists only when there is at least one quote, so with no
                // quotes, tab index 1 is the trailer tab.
                binding.tabs.addTab(binding.tabs.newTab().setText(R.string.book_details_quotes_title).setTag(1))
            }

            // Add booktrailer tab
            tabs.bookTrailerUrl?.let {
                if (it.isNotBlank()) {

                    binding.tabs.addTab(binding.tabs.newTab().setText(R.string.book_details_booktrailer).setTag(2))
                }
            }

            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                // Tag of the tab selected before, used to tell the direction of the switch.
                private var previousPosition: Int? = null

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) {
                        return
                    }

                    // Any tag that is not an Int counts as 1.
                    val nextPosition = tab.tag as? Int ?: 1
                    // True when moving to a higher tag than the previous one; with no previous
                    // tag, the comparison is against 0.
                    val left = nextPosition > (previousPosition ?: 0)

                    when (tab.tag) {
                        0 -> binding.viewPager.setCurrentItem(0, true)
                        // Coming from the annotation tab, this opens the first quote. Coming from
                        // the trailer tab, it opens the page just before the trailer, which is the
                        // last quote. Example: 5 pages give 5 - 2 = 3.
                        1 -> if (left) {
                            binding.viewPager.setCurrentItem(1, true)
                        } else {
                            binding.viewPager.setCurrentItem((concatAdapter?.itemCount ?: 1) - 2, true)
                        }
                        // Passes itemCount, one past the last index, which ViewPager2 clamps to
                        // the last page.
                        2 -> binding.viewPager.setCurrentItem(concatAdapter?.itemCount ?: 0, true)
                    }
                }

                // Stores the tag of the tab passed here; a null tab or a non-Int value
                // stores null.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // TabLayout calls this for the old tab before it calls onTabSelected for the
                    // new one, so onTabSelected compares against the tag being left.
                    previousPosition = tab?.tag as? Int
                }
            })
        }

        // The adapters must exist before the lists are submitted and before the pager is given
        // concatAdapter.
        initAdapters()
        annotationAdapter?.submitList(listOf(tabs.annotation))
        quoteAdapter?.submitList(tabs.quotes)
        // A null or blank URL submits nothing, so a fresh holder then has no trailer page.
        tabs.bookTrailerUrl?.let {
            if (it.isNotBlank()) {
                booktrailerAdapter?.submitList(listOf(it))
            }
        }

        binding.viewPager.setAdapter(concatAdapter)
        // Unregistering first keeps the callback registered only once, however often bindTabs
        // runs.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.executePendingBindings()
    }

    companion object

    class AnnotationAdapter: ListAdapter<String, AnnotationAdapter.AnnotationViewHolder>(AnnotationDiffCallback) {

        override fun onBindViewHolder(holder: AnnotationViewHolder, position: Int) {
            holder.binding.annotation = getItem(position)
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnotationViewHolder {
            val binding = BookAnnotationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AnnotationViewHolder(binding)
        }

        override fun getItemViewType(position: Int): Int = R.layout.item_book_details_annotation

        class AnnotationViewHolder(val binding: BookAnnotationBinding) : RecyclerView.ViewHolder(binding.root)

        private object AnnotationDiffCallback : DiffUtil.ItemCallback<String>() {
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            /**
             * Only one annotation is shown, so any two items count as the same item, and a new
             * text is redrawn in place as a content change.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String) = true
        }
    }

    class QuoteAdapter: ListAdapter<String, QuoteAdapter.QuoteViewHolder>(QuoteDiffCallback) {

        override fun onBindViewHolder(holder: QuoteViewHolder, position: Int) {
            holder.binding.quote = getItem(position)
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteViewHolder {
            val binding = QuoteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return QuoteViewHolder(binding)
        }

        override fun getItemViewType(position: Int) = R.layout.item_book_details_quote

        class QuoteViewHolder(val binding: QuoteItemBinding) : RecyclerView.ViewHolder(binding.root)

        private object QuoteDiffCallback : DiffUtil.ItemCallback<String>() {
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            /**
             * A quote is identified by its text, so two equal quotes count as the same item.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    class BooktrailerAdapter: ListAdapter<String, BooktrailerAdapter.BooktrailerViewHolder>(BooktrailerDiffCallback) {

        override fun onBindViewHolder(holder: BooktrailerViewHolder, position: Int) {
            holder.binding.videoUrl = getItem(position)
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BooktrailerViewHolder {
            val binding = BookTrailerTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BooktrailerViewHolder(binding)
        }

        override fun getItemViewType(position: Int) = R.layout.item_book_details_tabs_booktrailer

        class BooktrailerViewHolder(val binding: BookTrailerTabBinding) : RecyclerView.ViewHolder(binding.root)

        private object BooktrailerDiffCallback : DiffUtil.ItemCallback<String>() {
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            /**
             * As with the annotation, the single trailer URL is always treated as the same item,
             * and a new URL is a content change.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String) = true
        }
    }
}
