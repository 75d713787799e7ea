/*
 * Writes the incoming token through the preferences setter, then forwards it to the token
 * repository, but only when preferences report a token. A null or blank preference token ends the
 * call early, leaving the repository unchanged.
 */
package app.fcm.sync

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import com.solranex.data.fcmtoken.FcmTokensRepository
import sync.SyncProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StoreFcmTokenUseCase @Inject constructor(
    private val tokensRepository: FcmTokensRepository,
    private val preferenceStorage: AppPreferences,
    private val syncProvider: SyncProvider,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SaveFcmTokenParams, Unit>(ioDispatcher) {

    override fun execute(parameters: SaveFcmTokenParams) {
        preferenceStorage.setUserName(parameters.fcmToken)

        // The repository is only updated while a token is stored in preferences
        if (preferenceStorage.getToken().isNullOrBlank()) {
            // Both null and whitespace-only values count as absent here.
            return
        }
        tokensRepository.saveToken(parameters.fcmToken)
    }
}
