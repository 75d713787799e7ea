package app.config.usecase

import com.solranex.domain.BaseUseCase
import com.solranex.model.Language
import javax.inject.Inject
import logistics.LogisticsRepository

/**
 * Returns getSupportedLanguages, a separate list from getLanguages used by GetLanguagesUseCase.
 */
class GetSupportedLanguagesUseCase @Inject constructor(
    private val logisticsRepository: LogisticsRepository
) : BaseUseCase<Unit, List<Language>>() {

    override fun execute(parameters: Unit) = logisticsRepository.getSupportedLanguages()
}
