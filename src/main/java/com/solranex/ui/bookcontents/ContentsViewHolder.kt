/*
 * Sealed pair of holders, one per row layout, each exposing its generated binding. Because the
 * class is sealed, the adapter's when on the holder covers both kinds.
 */
package com.solranex.ui.bookcontents

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemContentsHeaderBinding
import app.databinding.ItemContentsBinding

sealed class ContentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class HeaderViewHolder(val binding: ItemContentsHeaderBinding) : ContentsViewHolder(binding.root)

    class ChapterViewHolder(val binding: ItemContentsBinding) : ContentsViewHolder(binding.root)
}
