/*
 * Serves remote config strings by passing each key straight to the FirebaseRemoteConfig instance
 * it is given.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseRemoteConfigRepository(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteConfigRepository {

    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)
}
