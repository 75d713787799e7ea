/*
 * Wraps an inflated reward item binding as a RecyclerView row holder.
 */
package com.solranex.ui.bookrewarders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPurchasedRewardBinding

class CaptionHolder(val binding: ItemPurchasedRewardBinding) : RecyclerView.ViewHolder(binding.root)
