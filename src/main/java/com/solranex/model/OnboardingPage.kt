/*
 * Title, subtitle and image URL for one onboarding screen.
 */
package com.solranex.model

data class OnboardingPage(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
)
