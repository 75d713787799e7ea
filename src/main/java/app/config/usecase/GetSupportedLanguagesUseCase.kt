package app.config.usecase

import com.solranex.domain.BaseUseCase
import com.solranex.model.Language
import javax.inject.Inject
import com.solranex.shared.data.logistics.LogisticsRepository

/**
 * Returns getLanguageOptions, a separately named list from getLanguages used by GetLanguagesUseCase.
 */
class GetSupportedLanguagesUseCase @Inject constructor(
    private val logisticsRepository: LogisticsRepository
) : BaseUseCase<Unit, List<Language>>() {

    override fun execute(parameters: Unit) = logisticsRepository.getLanguageOptions()
}
