/*
 * Yields the new-app URL only when the repository says activation is due and the URL has text, and
 * an empty string otherwise.
 */
package app.config.usecase

import com.solranex.domain.BaseUseCase
import javax.inject.Inject
import com.solranex.shared.data.logistics.LogisticsRepository

class GetConditionalStringUseCase @Inject constructor(
    private val logisticsRepository: LogisticsRepository
) : BaseUseCase<Unit, String>() {

    override fun execute(parameters: Unit): String {
        val isLogisticsOn = logisticsRepository.isNewAppActivationDue
        val conditionalContent = logisticsRepository.getNewAppUrl()
        // When activation is due but the URL is "  ", the result is "". The URL is read even when
        // activation is not due.
        return when {
            !isLogisticsOn -> ""
            conditionalContent.isNullOrBlank() -> ""
            else -> conditionalContent
        }
    }
}
