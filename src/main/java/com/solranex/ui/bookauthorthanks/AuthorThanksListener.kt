/*
 * Implemented by a parent fragment or activity, and called when the thank-you dialog's thanks
 * event fires.
 */
package com.solranex.ui.bookauthorthanks

interface AuthorThanksListener {
    fun onThanksClosed()
}
