/*
 * Contract for loading images into views with rounded corners and for turning relative or null
 * URLs into absolute strings and Glide URL models.
 */
package com.solranex.util

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.model.GlideUrl

interface ImageLoader {
    fun load(imageView: ImageView, url: String, radius: Int)
    fun loadUri(imageView: ImageView, uri: Uri, radius: Int)
    fun resolveUrl(url: String?): String
    fun createUrlModel(url: String?): GlideUrl
}
