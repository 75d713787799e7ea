/*
 * Returns the repository's language list as is, with no remote fetch first, so it reflects
 * whatever the repository already holds.
 */
package app.config.usecase

import com.solranex.domain.BaseUseCase
import com.solranex.model.Language
import javax.inject.Inject
import com.solranex.shared.data.logistics.LogisticsRepository

class GetLanguagesUseCase @Inject constructor(
    private val logisticsRepository: LogisticsRepository
) : BaseUseCase<Unit, List<Language>>() {

    override fun execute(parameters: Unit) = logisticsRepository.getLanguages()
}
