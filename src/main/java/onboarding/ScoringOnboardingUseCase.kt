package onboarding

import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import javax.inject.Inject

/**
 * Stores whether the user has finished the scoring onboarding.
 */
class ScoringOnboardingUseCase @Inject constructor(
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Boolean, Unit>() {

    override fun execute(parameters: Boolean) {
        preferenceStorage.scoringOnboardingCompleted = parameters
    }
}
