/*
 * Declares the menu taps that lead to other screens; HomeMenuViewModel implements them.
 */
package com.solranex.ui.home.menu

interface MenuNavigator {

    fun onBooksClicked()
    fun onSignInClicked()
    fun onAccountClicked()
    fun onWalletClicked()
    fun onSearchClicked()
    fun onMessagesClicked()
}
