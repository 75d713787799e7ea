/*
 * Loads images into views with Glide and turns stored paths into absolute URLs. String URLs become
 * GlideUrl models that carry an Authorization header whenever one was supplied, while local Uris
 * load as they are. Both load paths round the corners by the given radius and decode to full
 * ARGB_8888 colour. resolveUrl and createUrlModel share the same path resolution, so a resolved
 * string and a URL model built from the same input point to the same address.
 */
package com.solranex.util

import android.net.Uri
import android.webkit.URLUtil
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineDispatcher

open class GlideImageLoader(
        websiteUrl: String,
        requestManager: RequestManager,
        ioDispatcher: CoroutineDispatcher,
        private val authorizationHeader: String?
): ImageLoader {

    private val baseUrl = websiteUrl

    override fun load(imageView: ImageView, url: String, cornerRadius: Int) {
        Glide.with(imageView)
                .load(url.createGlideUrl())
                .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(imageView)
    }

    /**
     * Uris are passed to Glide directly, not wrapped in a GlideUrl, so no Authorization header is
     * attached here.
     */
    override fun loadUri(imageView: ImageView, uri: Uri, cornerRadius: Int) {
        Glide.with(imageView)
                .load(uri)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(imageView)
    }

    override fun resolveUrl(url: String?): String = url.buildUrl()

    override fun createUrlModel(url: String?) = url.buildUrl().createGlideUrl()

    private fun String.createGlideUrl() =
            authorizationHeader?.let {
                val lazyHeaders = LazyHeaders.Builder().addHeader("Authorization", it).build()
                GlideUrl(this, lazyHeaders)
            } ?: GlideUrl(this)

    // Relative paths are resolved against the website URL; a missing path yields the website URL itself.
    open fun String?.buildUrl(): String =
            this?.let { if (URLUtil.isValidUrl(it)) it else "$baseUrl${it.removePrefix("/")}" } ?: baseUrl
}
