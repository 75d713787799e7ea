package onboarding

import com.solranex.domain.UseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Whether the user has finished the read-aloud (scoring) onboarding that ScoringOnboardingUseCase
 * records.
 */
class LoadReadAloudOnboardingCompletedUseCase @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(ioDispatcher) {

    override fun execute(parameters: Unit): Boolean = preferenceStorage.scoringOnboardingCompleted
}
