/*
 * Reads stored preferences from PreferencesRepository and maps them to the Preferences model. The
 * IO dispatcher is handed to the UseCase base class.
 */
package preferences

import app.mapper.PreferencesMapper
import com.solranex.domain.UseCase
import com.solranex.model.Preferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import repository.PreferencesRepository

class GetPreferencesUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val preferencesMapper: PreferencesMapper,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, Preferences>(ioDispatcher) {

    /**
     * Takes no input; the repository read and the mapping both run inside this call.
     */
    override fun execute(parameters: Unit) =
        preferencesRepository.getPreferences().let {
            preferencesMapper.toModel(it)
        }

}
