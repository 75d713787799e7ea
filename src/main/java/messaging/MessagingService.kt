/*
 * Firebase messaging service whose only addition is Dagger member injection when it is created.
 */
package messaging

import android.annotation.SuppressLint

import com.google.firebase.messaging.FirebaseMessagingService

import dagger.android.AndroidInjection

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
open class MessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate, so injected members are set only once onCreate has
        // run.
        AndroidInjection.inject(this)
    }

}
