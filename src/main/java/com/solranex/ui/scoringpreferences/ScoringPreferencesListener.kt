/*
 * Lists the actions from the scoring preferences screen that its view model handles.
 */
package com.solranex.ui.scoringpreferences

interface ScoringPreferencesListener {

    fun onLanguagePreferencesClick()

    fun onTtsPreferencesClick()

    fun onFinishRequested()

}
