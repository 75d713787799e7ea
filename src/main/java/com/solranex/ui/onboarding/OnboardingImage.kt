/*
 * Loads an image from a URL into an ImageView with Glide, skipping the disk cache and the default
 * animation.
 */
package com.solranex.ui.onboarding

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun loadImage(imageView: ImageView, imageUrl: String) {
    Glide.with(imageView.context)
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .dontAnimate()
        .into(imageView)
}
