/*
 * Adapter delegate for Tiles rows. It creates a SeriesViewHolder with the shared image loader and
 * event listener, and hands it the Tiles model on bind.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemBookDetailsTilesBinding

import com.solranex.R
import com.solranex.util.ImageLoader

class TilesBinder(
    private val imageUtils: ImageLoader,
    private val eventListener: BookDetailsEventListener
) : BaseDelegate<Tiles, SeriesViewHolder>(Tiles::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemBookDetailsTilesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeriesViewHolder(imageUtils, binding, eventListener)
    }

    override fun areContentsTheSame(oldItem: Tiles, newItem: Tiles): Boolean {
        return oldItem == newItem
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_book_details_tiles
    }

    /**
     * Any two Tiles count as the same item, so whether the row rebinds depends only on the
     * equality check in areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: Tiles, newItem: Tiles): Boolean {
        return true
    }

    override fun bind(model: Tiles, viewHolder: SeriesViewHolder) {
        viewHolder.bind(model)
    }

}
