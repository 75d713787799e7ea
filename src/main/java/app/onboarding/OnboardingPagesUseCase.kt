package app.onboarding

import com.solranex.domain.UseCase
import com.solranex.model.OnboardingPage
import app.mapper.OnboardingPageMapper
import app.pages.OnboardingPagesRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Runs on the injected dispatcher and returns pages in repository order.
 */
class OnboardingPagesUseCase @Inject constructor(
    private val onboardingPagesRepository: OnboardingPagesRepository,
    private val onboardingPagesMapper: OnboardingPageMapper,
    ioDispatcher: CoroutineDispatcher,
) : UseCase<Unit, List<OnboardingPage>>(ioDispatcher) {

    override fun execute(parameters: Unit): List<OnboardingPage> {
        // Each repository page is mapped one-to-one to a UI model.
        return onboardingPagesRepository.getPages().map { onboardingPagesMapper.toModel(it) }
    }
}
