/*
 * Supplies a messaging token from AppPreferences and starts a Firebase token fetch.
 */
package messaging

import com.google.firebase.messaging.FirebaseMessaging

import com.solranex.data.prefs.AppPreferences

class FcmTokenProvider(private val preferenceStorage: AppPreferences) : TokenProvider {
    override fun getToken(): String {
        // The fetch is asynchronous. Its listener stores the new token later with setUserName,
        // while this method returns refreshToken at once, or an empty string when that is null.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                preferenceStorage.setUserName(token)
            }
        return preferenceStorage.refreshToken.orEmpty()
    }
}
