package app.di.factory

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Stores whether a book's table of contents lists the newest chapters first; ObservePreferenceUseCase
 * hands the stored value back to the contents screen.
 */
class SetContentsSortedByNewestUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Boolean, Unit>(ioDispatcher) {

    override fun execute(parameters: Boolean) {
        preferenceStorage.contentsSortedByNewest = parameters
    }
}
