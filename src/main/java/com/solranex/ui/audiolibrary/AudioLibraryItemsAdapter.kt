/*
 * Shows one card per book from the list the fragment submits, diffed with
 * AudioLibraryItemDiffCallback. Each card's menu button opens a popup whose purchase, download and
 * stop entries are shown or hidden by asking the view model about that item. Each chosen entry is
 * forwarded to the matching view model call with the item's book id.
 */
package com.solranex.ui.audiolibrary

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemAudioLibraryBinding
import com.solranex.R

class AudioLibraryItemsAdapter(
    private val audioLibraryViewModel: AudioLibraryViewModel,
    private val adapterLifecycleOwner: LifecycleOwner
) : ListAdapter<AudioLibraryUiItem, AudioLibraryItemViewHolder>(AudioLibraryItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioLibraryItemViewHolder {
        return AudioLibraryItemViewHolder(
            ItemAudioLibraryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AudioLibraryItemViewHolder, position: Int) {
        val binding: ItemAudioLibraryBinding = holder.binding
        val item = getItem(position)
        binding.apply {
            this.item = item
            viewModel = audioLibraryViewModel
            lifecycleOwner = adapterLifecycleOwner
            // The listener is replaced on every bind and captures the item at that position, so a
            // recycled holder never acts on its previous book.
            menuButton.setOnClickListener { view -> showItemMenu(binding, item, view) }
            executePendingBindings()
        }
    }

    private fun showItemMenu(
        binding: ItemAudioLibraryBinding,
        item: AudioLibraryUiItem,
        view: View
    ) {
        // The popup is anchored to menuAnchor in the card, not to the clicked button.
        PopupMenu(view.context, binding.menuAnchor).apply {
            menuInflater.inflate(R.menu.menu_audio_library_item, menu)

            // Visibility is decided each time the menu opens; remove_all is left as the menu
            // resource defines it.
            menu.findItem(R.id.purchase).isVisible = audioLibraryViewModel.isDownloadable(item)
            menu.findItem(R.id.download_all).isVisible = audioLibraryViewModel.canStartDownload(item)
            menu.findItem(R.id.stop_all).isVisible = audioLibraryViewModel.isDownloading(item)

            setOnMenuItemClickListener { menuItem -> onMenuItemSelected(item, menuItem) }

            show()
        }
    }

    private fun onMenuItemSelected(item: AudioLibraryUiItem, menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.purchase -> audioLibraryViewModel.checkout(item.bookId)
            R.id.download_all -> audioLibraryViewModel.startDownloads(item.bookId)
            R.id.stop_all -> audioLibraryViewModel.stopDownloads(item.bookId)
            R.id.remove_all -> audioLibraryViewModel.removeDownloads(item.bookId)
        }
        // Every click is reported as handled, including ids that match no branch.
        return true
    }
}
