/*
 * Returns the repository's showcase-after-onboarding flag unchanged. Unlike the BaseUseCase
 * readers, it takes an injected dispatcher and hands it to the UseCase base.
 */
package app.config.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import com.solranex.domain.UseCase
import com.solranex.shared.data.logistics.LogisticsRepository

/**
 * Reads getIsShowcaseAfterOnboarding, separate from the flag used by GetLogisticsFlagUseCase.
 */
class GetLogisticsStatusUseCase @Inject constructor(
    private val logisticsRepository: LogisticsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(ioDispatcher) {

    /**
     * No remote fetch is awaited first, so the value is whatever the repository currently holds.
     */
    override fun execute(parameters: Unit): Boolean {
        return logisticsRepository.getIsShowcaseAfterOnboarding()
    }
}
