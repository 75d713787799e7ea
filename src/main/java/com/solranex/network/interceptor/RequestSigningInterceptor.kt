/*
 * Rewrites every outgoing OkHttp request before passing it down the chain. It prefixes the path
 * with a v1 segment and adds app, version and device query parameters. It also adds language and a
 * signed user token when the stored preferences hold them. When debug is set, a debug=1 parameter
 * is added, along with an Authorization header if the debug token is not blank.
 */
package com.solranex.network.interceptor

import com.solranex.data.prefs.AppPreferences
import com.solranex.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class RequestSigningInterceptor @Inject constructor(
        private val debug: Boolean,
        private val debugToken: String,
        private val version: String,
        private val deviceId: String,
        private val secret: String,
        private val applicationCode: String,
        private val preferenceStorage: AppPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The header goes on a builder copied from the original request, and the rebuilt URL is
        // set on that same builder at the end.
        if (debug && debugToken.isNotBlank()) {
            requestBuilder.addHeader("Authorization", debugToken)
        }
        val oldUrl = chain.request().url
        val urlBuilder = oldUrl.newBuilder()
        // Prefix the path with the API version segment unless it is already there
        if (!oldUrl.pathSegments.contains("v1")) {
            val segments = oldUrl.pathSegments.toMutableList()
                    .apply { add(0, "v1") }
            // Removes the segment at index 0 once for each original segment, then adds the list
            // back with v1 first, so /books/5 becomes /v1/books/5.
            repeat(oldUrl.pathSegments.size) {
                urlBuilder.removePathSegment(0)
            }
            segments.forEach { urlBuilder.addPathSegment(it) }
        }
        if (debug) {
            urlBuilder.addQueryParameter("debug", "1")
        }
        // addQueryParameter appends, so a parameter the request already has gets a second value
        // instead of being replaced.
        urlBuilder.addQueryParameter("app", applicationCode)
        urlBuilder.addQueryParameter("version", version)
        urlBuilder.addQueryParameter("device_id", deviceId)
        val language = preferenceStorage.currentLanguage
        // The same stored language fills both the content and the interface parameters; a null or
        // blank value leaves both out.
        if (!language.isNullOrBlank()) {
            urlBuilder.addQueryParameter("lang_content", language)
            urlBuilder.addQueryParameter("lang_interface", language)
        }
        val token = preferenceStorage.accessToken
        if (!token.isNullOrBlank()) {
            urlBuilder.addQueryParameter("user_token", token)
            // The signature is built from the device id, the secret and the token, and is sent
            // only together with user_token.
            urlBuilder.addQueryParameter("sign", AppUtils.buildSignature(deviceId, secret, token))
        }
        requestBuilder.url(urlBuilder.build())
        return chain.proceed(requestBuilder.build())
    }

}
