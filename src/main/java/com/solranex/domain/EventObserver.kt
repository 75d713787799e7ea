package com.solranex.domain

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event2]s, simplifying the pattern of checking if the [Event2]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event2]'s contents has not been handled.
 */
open class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event2<T>> {
    override fun onChanged(event: Event2<T>) {
        // A null event, already-handled content or null content skips the callback. Content counts
        // as handled even if the callback throws.
        event?.getContentIfNotHandled()?.run(onEventUnhandledContent)
    }
}
