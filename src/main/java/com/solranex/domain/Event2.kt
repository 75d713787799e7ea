package com.solranex.domain

/**
 * Wraps content that should be acted on once, such as a one-shot event delivered through
 * observable data.
 */
open class Event2<out T>(private val content: T) {

    var handled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            // Marked handled before returning, so any later call gets null.
            handled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
