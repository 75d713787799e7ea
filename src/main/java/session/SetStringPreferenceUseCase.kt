/*
 * Takes a string parameter and stores it as the password hash in app preferences; the use case
 * itself does no hashing or checking.
 */
package session

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SetStringPreferenceUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(ioDispatcher) {

    override fun execute(parameters: String) {
        preferenceStorage.setPasswordHash(parameters)
    }
}
