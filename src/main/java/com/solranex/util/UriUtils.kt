/*
 * Parses a possibly null string into a Uri and returns Uri.EMPTY instead of null; the top-level
 * parseUri delegates to it.
 */
package com.solranex.util

import android.net.Uri
import androidx.core.net.toUri

object UriUtils {

    fun parseUri(url: String?): Uri {
        // toUri wraps Uri.parse, which does not validate the string, so malformed text still
        // produces a Uri.
        var uri = url?.let { it.toUri() }

        if (uri == null) {
            uri = Uri.EMPTY
        }

        return uri
    }
}

fun parseUri(url: String?): Uri = UriUtils.parseUri(url)
