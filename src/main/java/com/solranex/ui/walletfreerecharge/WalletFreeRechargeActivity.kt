/*
 * Hosts the free-recharge screen. It wraps its base context with the default locale, applies the
 * app language on create, and adds a WalletFreeRechargeFragment only on first creation. It also
 * reports its start and stop to the Tapjoy SDK.
 */
package com.solranex.ui.walletfreerecharge

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.solranex.App
import com.solranex.LocaleContextWrapper
import com.solranex.R
import com.tapjoy.Tapjoy
import dagger.android.support.DaggerAppCompatActivity
import java.util.Locale

class WalletFreeRechargeActivity : DaggerAppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, WalletFreeRechargeActivity::class.java)
        }

    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // The incoming override is replaced by the base context's current configuration except for
        // uiMode, so the override's night-mode setting is the only part kept.
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(base: Context) {
        // If locale wrapping throws a NullPointerException, the plain context is attached instead,
        // so the activity still starts.
        try {
            super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(base, Locale.getDefault()))
        } catch (ignored: NullPointerException) {
            super.attachBaseContext(base)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.instance.applyLanguage()
        setContentView(R.layout.activity_any)
        // On recreation the fragment manager restores the existing fragment, so adding one here
        // would stack a duplicate.
        if (null == savedInstanceState) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    WalletFreeRechargeFragment.newInstance()
                )
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        Tapjoy.onActivityStart(this)
    }

    override fun onStop() {
        // Tapjoy is told about the stop before super.onStop. This mirrors onStart, where it is
        // told after super.onStart.
        Tapjoy.onActivityStop(this)
        super.onStop()
    }
}
