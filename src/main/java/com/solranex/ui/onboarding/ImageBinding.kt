/*
 * Lets layouts bind an imageUrl attribute on an ImageView, which Glide loads without disk caching
 * or animation.
 */
package com.solranex.ui.onboarding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

@BindingAdapter("imageUrl")
fun loadImage(imageView: ImageView, imageUrl: String) {
    Glide.with(imageView.context)
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .dontAnimate()
        .into(imageView)
}
