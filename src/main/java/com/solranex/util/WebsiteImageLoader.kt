/*
 * Glide-backed image loader that resolves relative paths against a website base URL and adds an
 * optional Authorization header to network requests. load and createUrlModel pass through
 * buildUrlModel to attach that header, while loadUri hands the Uri to Glide with no headers.
 * resolveUrl and toAbsoluteUrl compute the same result. Only toAbsoluteUrl is open, and
 * createUrlModel calls it, so a subclass can change how URLs are resolved for models.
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

open class WebsiteImageLoader(
        private val websiteUrl: String,
        private val requestManager: RequestManager,
        private val ioDispatcher: CoroutineDispatcher,
        private val authorization: String?

) : ImageLoader {

    private fun buildUrlModel(url: String): GlideUrl {
        // When authorization is null, no headers are built and a plain GlideUrl is returned.
        val headers = authorization?.let { LazyHeaders.Builder().addHeader("Authorization", it).build() }

        return if (headers != null) GlideUrl(url, headers) else GlideUrl(url)
    }

    override fun load(imageView: ImageView, url: String, radius: Int) {
        // The url is passed as given and is not resolved against websiteUrl; Glide.with(imageView)
        // ties the request to the view's lifecycle.
        Glide.with(imageView).load(buildUrlModel(url))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(imageView)
    }

    override fun loadUri(imageView: ImageView, uri: Uri, radius: Int) {
        Glide.with(imageView).load(uri)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(imageView)
    }

    override fun resolveUrl(url: String?): String {
        var urlResult = url

        if (urlResult != null) {
            if (!URLUtil.isValidUrl(urlResult)) {
                // Example: for a base ending in "/" and a url of "/img/a.png", the leading slash
                // is removed and the result is the base plus "img/a.png". The base is concatenated
                // as is, so it needs its own trailing slash.
                urlResult = websiteUrl + urlResult.removePrefix("/")
            }
        } else {
            // A null url resolves to the base URL itself.
            urlResult = websiteUrl
        }

        return urlResult
    }

    override fun createUrlModel(url: String?): GlideUrl {
        return buildUrlModel(toAbsoluteUrl(url))
    }

    /**
     * Same resolution as resolveUrl, but overridable. createUrlModel depends on it, so an override
     * changes the URLs that get the Authorization header.
     */
    open fun toAbsoluteUrl(url: String?): String {
        var urlResult = url

        if (urlResult != null) {
            if (!URLUtil.isValidUrl(urlResult)) {
                urlResult = websiteUrl + urlResult.removePrefix("/")
            }
        } else {
            urlResult = websiteUrl
        }

        return urlResult
    }

    companion object
}
