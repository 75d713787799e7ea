/*
 * Takes a string parameter and stores it as the refresh token in app preferences, producing no
 * result.
 */
package session

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SetAltStringPreferenceUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(ioDispatcher) {

    override fun execute(parameters: String) {
        preferenceStorage.setRefreshToken(parameters)
    }
}
