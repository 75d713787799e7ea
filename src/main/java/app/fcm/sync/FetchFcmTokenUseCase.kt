/*
 * Returns the current FCM token, preferring the copy saved in the token repository and checking it
 * against the token provider. execute reads the repository first. If a saved token exists, it asks
 * the provider for its token and calls syncToken only when the two values differ. Otherwise it
 * returns a new FcmToken with the saved value. With no saved token, syncToken runs directly.
 * syncToken either saves the provider token to the repository or hands it to the sync provider,
 * depending on connectivity.
 */
package app.fcm.sync

import com.solranex.domain.UseCase
import com.solranex.model.FcmToken
import com.solranex.util.NetworkUtils
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.data.fcmtoken.FcmTokensRepository
import messaging.TokenProvider
import sync.SyncProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class FetchFcmTokenUseCase @Inject constructor(
    private val authenticationViewObject: AuthVO,
    private val fcmTokensRepository: FcmTokensRepository,
    private val fcmManager: TokenProvider,
    private val syncProvider: SyncProvider,
    private val networkUtils: NetworkUtils,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, FcmToken?>(ioDispatcher) {

    /**
     * Wraps the provider's raw string in an FcmToken, or gives null when the provider has no
     * token.
     */
    private fun getManagerToken(): FcmToken? {
        return fcmManager.getToken()?.let { token ->
            FcmToken(token)
        }
    }

    /**
     * Returns the provider token whichever branch stores it, and null without touching the
     * repository or sync provider when the provider has none.
     */
    private fun syncToken(): FcmToken? {
        return getManagerToken()?.let { managerToken ->
            // Offline, the token is handed to the sync provider instead
            if (networkUtils.isConnected()) {
                fcmTokensRepository.saveToken(managerToken.value)
            } else {
                syncProvider.sync(managerToken)
            }
            managerToken
        }
    }

    override fun execute(parameters: Unit): FcmToken? {
        val repositoryToken = fcmTokensRepository.token
        return if (repositoryToken != null) { // Saved token exists in repository
            val managerToken = getManagerToken()
            // A null provider token keeps the saved one: saved "a" with provider null returns "a",
            // while saved "a" with provider "b" stores and returns "b".
            if (managerToken != null && managerToken.value != repositoryToken.value) {
                // FCM token is different in local repository and FCM manager
                syncToken()
            } else {
                FcmToken(repositoryToken.value)
            }
        } else { // No repository token
            syncToken()
        }
    }

}
