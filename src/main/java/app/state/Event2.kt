package app.state

/**
 * It is used to encapsulate a value that must be handled only once.
 */
open class Event2<out T>(private val content: T) {

    var handled = false
        private set // Allow external read but not write

    // Return the content and prevents its use again.
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            // Marked before returning, so a second call gets null even if the first caller ignores
            // the content.
            handled = true
            content
        }
    }

    // Returns the content, even if it's already been handled.
    fun peekContent(): T = content
}
