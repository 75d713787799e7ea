/*
 * Takes a Boolean and stores it as the reading mode in AppPreferences. Subclasses can override
 * setPreference to redirect the write.
 */
package app.onboarding

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class SavePreferenceUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    defaultDispatcher: CoroutineDispatcher,
) : UseCase<Boolean, Unit>(defaultDispatcher) {

    override fun execute(parameters: Boolean) {
        // execute only forwards the value, so an override of setPreference controls the whole
        // write.
        setPreference(parameters)
    }

    protected open fun setPreference(value: Boolean) {
        preferenceStorage.setReadingMode(value)
    }
}
