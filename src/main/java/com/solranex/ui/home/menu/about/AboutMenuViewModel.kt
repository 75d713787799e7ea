package com.solranex.ui.home.menu.about

import androidx.lifecycle.ViewModel
import com.solranex.ActionRelay
import javax.inject.Inject

/**
 * Backs the "about" section of the home menu: each of its three rows opens its screen through the
 * action relay (-28 about the app, -29 user agreement, -32 privacy policy), after -306, which closes
 * the menu, as the home menu's other routes do.
 */
class AboutMenuViewModel @Inject constructor(
    private val navigator: ActionRelay
) : ViewModel() {

    fun onAboutAppClicked() {
        navigator.post(ActionRelay.Action(-306))
        navigator.post(ActionRelay.Action(-28))
    }

    fun onUserAgreementClicked() {
        navigator.post(ActionRelay.Action(-306))
        navigator.post(ActionRelay.Action(-29))
    }

    fun onPrivacyPolicyClicked() {
        navigator.post(ActionRelay.Action(-306))
        navigator.post(ActionRelay.Action(-32))
    }
}
