package com.solranex.ui.onboarding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import p1.c_2
import v1.a_2

/**
 * Data binding adapter for the imageUrl layout attribute, loading the URL into imageView.
 */
@BindingAdapter("imageUrl")
fun loadImage(imageView: ImageView, imageUrl: String) {
    c_2.t(imageView.context)
        .w(imageUrl)
        .h(a_2.b)
        .i()
        .M0(imageView)
}
