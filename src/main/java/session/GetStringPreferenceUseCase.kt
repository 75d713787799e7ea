/*
 * Reads the stored device id from app preferences and maps a null value to an empty string, so the
 * String result is never null.
 */
package session

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetStringPreferenceUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, String>(ioDispatcher) {

    override fun execute(parameters: Unit): String {
        return preferenceStorage.deviceId ?: ""
    }
}
