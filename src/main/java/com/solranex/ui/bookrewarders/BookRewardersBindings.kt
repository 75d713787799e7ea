/*
 * Data-binding adapters for the rewarders screen. They tint an image from a hex colour string,
 * show a total count through a string resource, and give a list of purchased rewards to a list
 * adapter, reusing the one already attached when possible.
 */
package com.solranex.ui.bookrewarders

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solranex.R
import com.solranex.model.PurchasedReward

@BindingAdapter("colorHex")
fun setColorHex(imageView: ImageView, hex: String) {
    // A blank string leaves any tint already on the image as it is.
    if (hex.isNotBlank()) {
        imageView.setColorFilter(Color.parseColor(hex), PorterDuff.Mode.MULTIPLY)
    }
}

@BindingAdapter("totalText")
fun setTotalText(textView: TextView, total: Int?) {
    val format = textView.resources.getString(R.string.book_rewarders_total_format)
    // A null total is shown as 0.
    textView.text = String.format(format, total ?: 0)
}

@BindingAdapter("rewards")
fun setRewarders(recyclerView: RecyclerView, rewards: List<PurchasedReward>) {
    // When the list already holds a PurchasedRewardsAdapter, only its items are swapped and it is
    // assigned again, rather than a new adapter being built.
    val adapter =
        recyclerView.adapter as? PurchasedRewardsAdapter ?: PurchasedRewardsAdapter()
    adapter.items = rewards
    recyclerView.adapter = adapter
}
