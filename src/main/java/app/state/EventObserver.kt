package app.state

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event2]s, simplifying the pattern of checking if the [Event2]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event2]'s contents has not been handled.
 */
open class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event2<T>> {
    override fun onChanged(event: Event2<T>) {
        // Already handled or null content skips the callback; reading the content marks the event
        // handled.
        event.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
