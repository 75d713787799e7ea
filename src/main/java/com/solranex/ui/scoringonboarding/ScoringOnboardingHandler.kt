package com.solranex.ui.scoringonboarding

/**
 * Clicks of the scoring onboarding dialog.
 */
interface ScoringOnboardingHandler {
    fun onLetsStartClick()
}
