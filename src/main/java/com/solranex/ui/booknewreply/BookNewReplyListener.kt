package com.solranex.ui.booknewreply

/**
 * An activity hosting NewReplyFragment; told once the reply is posted.
 */
interface BookNewReplyListener {
    fun showReplyCreatedSnackbar()
}
