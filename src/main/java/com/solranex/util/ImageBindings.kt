@file:JvmName("ImageBindingsKt")

package com.solranex.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/** A user's avatar, cropped to a circle; without a url the default account icon shows. */
@BindingAdapter("circleAvatarUrl")
fun loadCircleAvatar(imageView: ImageView, url: String?) = loadProfileImage(imageView, url, false, true)
