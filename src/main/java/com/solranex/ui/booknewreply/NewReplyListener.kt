package com.solranex.ui.booknewreply

/**
 * A screen hosting NewReplyFragment as a child; told when the reply dialog goes away.
 */
interface NewReplyListener {
    fun onDismiss()
}
