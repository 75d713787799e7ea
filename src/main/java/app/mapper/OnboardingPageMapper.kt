/*
 * Copies the title, subtitle and image url of a stored onboarding page into an OnboardingPage
 * model, reading no other fields.
 */
package app.mapper

import com.solranex.model.OnboardingPage
import javax.inject.Inject
import com.solranex.data.features.onboardingpages.OnboardingPageEntity

class OnboardingPageMapper @Inject constructor() {

    fun toModel(entity: OnboardingPageEntity): OnboardingPage {
        return OnboardingPage(
            title = entity.title,
            subtitle = entity.subtitle,
            imageUrl = entity.imageUrl
        )
    }

}
