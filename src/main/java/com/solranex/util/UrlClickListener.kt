/*
 * Callback that receives the URL of a tapped link in HTML text.
 */
package com.solranex.util

interface UrlClickListener {
    fun onUrlClick(url: String)
}
