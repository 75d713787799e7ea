/*
 * Reports whether this is the first launch by reading AppPreferences, and ignores its Unit
 * parameter. The injected dispatcher is passed to the UseCase base.
 */
package app.onboarding

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetPreferenceUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    defaultDispatcher: CoroutineDispatcher,
) : UseCase<Unit, Boolean>(defaultDispatcher) {

    override fun execute(parameters: Unit): Boolean {
        return preferenceStorage.isFirstLaunch
    }
}
