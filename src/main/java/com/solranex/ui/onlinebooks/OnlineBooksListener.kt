package com.solranex.ui.onlinebooks

/**
 * The screen under the online books notice; asked to load its books again once the user confirms.
 */
interface OnlineBooksListener {
    fun onReloadRequested()
}
