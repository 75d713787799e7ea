package com.solranex.login

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The system's account manager binds the service with the authenticator action and gets the
 * app's authenticator; any other binding gets nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticatorServiceTest {

    @Test
    fun givesTheAuthenticatorToTheAccountManagerOnly() {
        val service = Robolectric.buildService(AuthenticatorService::class.java).create().get()

        assertNotNull(service.onBind(Intent("android.accounts.AccountAuthenticator")))
        assertNull(service.onBind(Intent("android.intent.action.VIEW")))
        assertNull(service.onBind(null))
    }
}
