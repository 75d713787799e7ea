/*
 * Reports whether the app name shows in the app bar, read straight from the repository. It runs
 * without a dispatcher, unlike the UseCase-based readers in this package.
 */
package app.config.usecase

import com.solranex.domain.BaseUseCase
import javax.inject.Inject
import com.solranex.shared.data.logistics.LogisticsRepository

/**
 * Passes through getIsAppNameVisibleInAppBar; GetLogisticsStatusUseCase reads getIsShowcaseAfterOnboarding instead.
 */
class GetLogisticsFlagUseCase @Inject constructor(
    private val logisticsRepository: LogisticsRepository
) : BaseUseCase<Unit, Boolean>() {

    override fun execute(parameters: Unit) = logisticsRepository.getIsAppNameVisibleInAppBar()
}
