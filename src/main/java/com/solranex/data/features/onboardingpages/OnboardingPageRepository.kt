/*
 * Contract the app uses to get the onboarding pages.
 */
package com.solranex.data.features.onboardingpages

interface OnboardingPageRepository {
    fun getOnboardingPages(): List<OnboardingPageEntity>
}
