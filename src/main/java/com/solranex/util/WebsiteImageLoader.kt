package com.solranex.util

import a2.g_2
import a2.j_2
import android.net.Uri
import android.webkit.URLUtil
import android.widget.ImageView
import d2.u_2
import kotlinx.coroutines.CoroutineDispatcher
import m2.h_2
import p1.c_2
import p1.i_2
import s1.b_2

open class WebsiteImageLoader(
        private val websiteUrl: String,
        private val requestManager: i_2,
        private val ioDispatcher: CoroutineDispatcher,
        private val authorization: String?

) : ImageLoader {

    /**
     * The Authorization header is attached only when authorization is non-null.
     */
    private fun buildUrlModel(url: String): g_2 {
        val headers = authorization?.let { j_2.a_2().b("Authorization", it).c() }

        return if (headers != null) g_2(url, headers) else g_2(url)
    }

    /**
     * Unlike createUrlModel, url is used exactly as given and is not made absolute against
     * websiteUrl.
     */
    override fun load(imageView: ImageView, url: String, radius: Int) {
        c_2.u(imageView).v(buildUrlModel(url))
                .a(h_2.x0(u_2(radius)))
                .m(b_2.PREFER_ARGB_8888)
                .M0(imageView)
    }

    /**
     * URIs go through without the Authorization header.
     */
    override fun loadUri(imageView: ImageView, uri: Uri, radius: Int) {
        c_2.u(imageView).t(uri)
                .a(h_2.x0(u_2(radius)))
                .m(b_2.PREFER_ARGB_8888)
                .M0(imageView)
    }

    /**
     * With websiteUrl ending in "/", "/covers/1.jpg" becomes websiteUrl + "covers/1.jpg". No
     * separator is added, so websiteUrl needs its trailing slash. Null yields websiteUrl itself.
     */
    override fun resolveUrl(url: String?): String {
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

    override fun createUrlModel(url: String?): g_2 {
        return buildUrlModel(toAbsoluteUrl(url))
    }

    /**
     * Applies the same rule as resolveUrl. It is open, so a subclass changes what createUrlModel
     * resolves to.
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
