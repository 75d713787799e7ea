/*
 * Holds the inflated heading layout for the highlighted rating; the heading shows fixed content
 * and binds no data.
 */
package com.solranex.ui.bookrankings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImpressiveRatingTitleBinding

class ImpressiveRatingTitleViewHolder(
        private val binding: ImpressiveRatingTitleBinding,
        private val eventListener: BookRankingsEventListener
): RecyclerView.ViewHolder(binding.root)
