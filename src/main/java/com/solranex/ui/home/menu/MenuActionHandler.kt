/*
 * Declares the menu taps and toggles that HomeMenuViewModel handles by posting events or flipping
 * Boolean state; the taps that lead to other screens are in MenuNavigator.
 */
package com.solranex.ui.home.menu

interface MenuActionHandler {

    fun onSubscriptionClicked()
    fun onSettingsClicked()
    fun onSignOutClicked()
    fun onHelpClicked()
    fun onAboutClicked()
    fun onFriendsClicked()
    fun onProfileClicked()
    fun toggleNightMode()
    fun toggleBalanceVisibility()
    fun onDownloadsClicked()
    fun onLibraryClicked()
    fun onNotificationsClicked()
    fun onFeedbackClicked()
    fun onSignInPromptClicked()
}
