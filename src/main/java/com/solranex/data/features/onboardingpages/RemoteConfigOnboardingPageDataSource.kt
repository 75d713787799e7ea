/*
 * Loads onboarding pages from the remote config value stored under onboarding_pages and parses
 * them with OnboardingPageParser.
 */
package com.solranex.data.features.onboardingpages

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigOnboardingPageDataSource(
    private val remoteConfig: FirebaseRemoteConfig
) : OnboardingPageDataSource {
    override fun fetchOnboardingPages(): List<OnboardingPageEntity> {
        val jsonPages = remoteConfig.getString(KEY_PAGES)
        // An empty or whitespace-only value gives an empty list and never reaches the parser.
        return if (jsonPages.isBlank()) emptyList()
        else OnboardingPageParser.parsePages(jsonPages)
    }

    companion object {
        private const val KEY_PAGES = "onboarding_pages"
    }
}
