/*
 * Android service exposing the binder of one StubAccountAuthenticator, created on first bind and
 * held in the companion so all instances of the service share it.
 */
package com.solranex.login

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service() {
    private fun getAuthenticator(): StubAccountAuthenticator? {
        if (authenticator == null) {
            authenticator = StubAccountAuthenticator(applicationContext)
        }
        return authenticator
    }

    override fun onBind(intent: Intent?): IBinder? {
        // A null intent gives a null action, and equals on a null String? returns false, so no
        // binder is returned for it.
        return if (intent?.action.equals("android.accounts.AccountAuthenticator")) {
            getAuthenticator()?.iBinder
        } else {
            null
        }
    }

    companion object {
        private var authenticator: StubAccountAuthenticator? = null
    }
}
