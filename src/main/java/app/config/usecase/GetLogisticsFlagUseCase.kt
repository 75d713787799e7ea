package app.config.usecase

import com.solranex.domain.BaseUseCase
import javax.inject.Inject
import logistics.LogisticsRepository

/**
 * Passes through isLogisticsOn; GetLogisticsStatusUseCase reads getLogisticsStatus instead.
 */
class GetLogisticsFlagUseCase @Inject constructor(
    private val logisticsRepository: LogisticsRepository
) : BaseUseCase<Unit, Boolean>() {

    override fun execute(parameters: Unit) = logisticsRepository.isLogisticsOn()
}
