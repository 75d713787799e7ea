/*
 * Singleton repository that passes each request straight to the injected data source, so every
 * call reads the source again.
 */
package com.solranex.data.features.onboardingpages

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingPageRepositoryImpl @Inject constructor(
    private val dataSource: OnboardingPageDataSource
) : OnboardingPageRepository {
    override fun getOnboardingPages(): List<OnboardingPageEntity> =
        dataSource.fetchOnboardingPages()
}
