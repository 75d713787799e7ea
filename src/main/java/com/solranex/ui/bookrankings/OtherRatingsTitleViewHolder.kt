/*
 * Holds the inflated heading layout for the later ratings; the heading shows fixed content and
 * binds no data.
 */
package com.solranex.ui.bookrankings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRatingsOtherRatingsTitleBinding

class OtherRatingsTitleViewHolder(
        private val binding: ItemRatingsOtherRatingsTitleBinding,
        private val eventListener: BookRankingsEventListener
): RecyclerView.ViewHolder(binding.root)
