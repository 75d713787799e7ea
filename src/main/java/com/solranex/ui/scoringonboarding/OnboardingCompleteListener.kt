/*
 * A host activity implements this callback to learn that onboarding finished.
 */
package com.solranex.ui.scoringonboarding

interface OnboardingCompleteListener {
    fun onOnboardingComplete()
}
