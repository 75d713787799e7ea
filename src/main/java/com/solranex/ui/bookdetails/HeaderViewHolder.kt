/*
 * Binds a Header into the header row: it sets the data-binding variables, sets up the loyalty
 * discount badge in code, then runs pending bindings at once.
 */
package com.solranex.ui.bookdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderItemBinding
import com.solranex.R

class HeaderViewHolder(
    private val binding: HeaderItemBinding,
    private val eventListener: BookDetailsEventListener
): RecyclerView.ViewHolder(binding.root){

    fun bind(header: Header) {
        binding.header = header
        binding.eventListener = eventListener

        // A value of zero or below hides the badge, while a value such as 15 shows it with 15
        // filled into the format string; the GONE branch is needed because holders are reused and
        // would otherwise keep an earlier row's badge.
        if(header.loyaltyDiscount > 0) {
            binding.loyaltyDiscountView.visibility =  View.VISIBLE
            binding.loyaltyDiscountText.text = String.format(binding.root.context.getString(R.string.book_details_loyalty_discount_format), header.loyaltyDiscount)
        } else {
            binding.loyaltyDiscountView.visibility = View.GONE
        }

        binding.executePendingBindings()
    }
}
