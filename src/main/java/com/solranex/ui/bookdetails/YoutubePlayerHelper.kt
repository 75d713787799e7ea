/*
 * Embeds a YouTube video in a WebView. It turns on JavaScript and a WebChromeClient, then loads a
 * small HTML page whose iframe points at the embed URL for the given id. A null id returns without
 * touching the WebView.
 */
@file:JvmName("YoutubePlayerHelper")

package com.solranex.ui.bookdetails

import android.annotation.SuppressLint
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
fun loadYoutubeVideo(webView: WebView, videoId: String?) {
    videoId ?: return

    webView.settings.javaScriptEnabled  = true
    webView.settings.pluginState = WebSettings.PluginState.ON
    webView.webChromeClient = WebChromeClient()
    // escaped because the url is placed inside an html attribute
    val url = TextUtils.htmlEncode("https://www.youtube.com/embed/$videoId")
    // The embed host is passed as the base URL, so the page loads with that origin.
    webView.loadDataWithBaseURL("https://www.youtube.com/embed/", "<iframe height='95%' width='100%' src='$url' frameborder='0' allowfullscreen></iframe>", "text/html", "UTF-8", null)
}
