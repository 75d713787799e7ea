/*
 * Contract for loading the list of onboarding pages.
 */
package com.solranex.data.features.onboardingpages

interface OnboardingPageDataSource {
    fun fetchOnboardingPages(): List<OnboardingPageEntity>
}
