package remoteconfig

/**
 * The values the app reads from remote config (from Firebase: FirebaseRemoteConfigRepository).
 */
interface RemoteConfigRepository {

    /**
     * The active value of the key, its in-app default until a fetch succeeds; "" when it has
     * neither.
     */
    fun getString(key: String): String
}
