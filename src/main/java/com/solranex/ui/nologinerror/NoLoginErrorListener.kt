package com.solranex.ui.nologinerror

/**
 * Implemented by the screen under the "sign in needed" dialog: the user asked to sign in.
 */
interface NoLoginErrorListener {
    fun onLoginRequired()
}
