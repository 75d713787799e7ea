/*
 * Loads onboarding pages from the repository and maps each one to an OnboardingPage, keeping their
 * order. The injected dispatcher is handed to the UseCase base.
 */
package app.onboarding

import com.solranex.domain.UseCase
import com.solranex.model.OnboardingPage
import app.mapper.OnboardingPageMapper
import com.solranex.data.features.onboardingpages.OnboardingPageRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class OnboardingPagesUseCase @Inject constructor(
    private val onboardingPagesRepository: OnboardingPageRepository,
    private val onboardingPagesMapper: OnboardingPageMapper,
    ioDispatcher: CoroutineDispatcher,
) : UseCase<Unit, List<OnboardingPage>>(ioDispatcher) {

    override fun execute(parameters: Unit): List<OnboardingPage> {
        // An empty repository result gives an empty list; repository or mapper exceptions
        // propagate out of execute.
        return onboardingPagesRepository.getOnboardingPages().map { onboardingPagesMapper.toModel(it) }
    }
}
