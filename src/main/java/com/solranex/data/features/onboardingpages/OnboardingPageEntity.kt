package com.solranex.data.features.onboardingpages

/**
 * Data entity fetched from data source.
 */
data class OnboardingPageEntity(
    val title: String,
    val subtitle: String,
    val imageUrl: String
)
