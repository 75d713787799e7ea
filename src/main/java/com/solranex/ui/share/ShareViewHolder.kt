/*
 * Binds one share app's title and icon into a tile and makes the tile report taps with that app.
 */
package com.solranex.ui.share

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solranex.R
import com.solranex.shared.data.share.ShareApp

class ShareViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShareApp, onClick: (ShareApp) -> Unit) {
        // Variable ids from the generated BR class
        binding.setVariable(328, item.title)
        binding.setVariable(128, item.icon)
        // The listener goes on the view with id root inside the layout, which may not be
        // binding.root itself.
        binding.root.findViewById<View>(R.id.root).setOnClickListener { onClick(item) }
        binding.executePendingBindings()
    }
}
