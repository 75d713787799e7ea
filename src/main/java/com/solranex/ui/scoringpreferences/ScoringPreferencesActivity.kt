/*
 * Hosts ScoringPreferencesFragment in a single fragment container and wraps the base context with
 * the default locale before anything is inflated. It also tells Tapjoy when the activity starts
 * and stops, and gives callers an explicit intent for opening this screen.
 */
package com.solranex.ui.scoringpreferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solranex.App
import com.solranex.LocaleContextWrapper
import com.solranex.R
import com.tapjoy.Tapjoy
import dagger.android.support.DaggerAppCompatActivity
import java.util.Locale

class ScoringPreferencesActivity : DaggerAppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        try {
            super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase, Locale.getDefault()))
        } catch (e: NullPointerException) {
            // Falls back to the unwrapped context when locale wrapping fails
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.instance.applyLanguage()
        setContentView(R.layout.activity_any)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, ScoringPreferencesFragment.newInstance())
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        Tapjoy.onActivityStart(this)
    }

    override fun onStop() {
        // Tapjoy is told before super.onStop, mirroring onStart, where it is told after
        // super.onStart.
        Tapjoy.onActivityStop(this)
        super.onStop()
    }

    companion object{
        fun intent(context: Context): Intent {
            return Intent(context, ScoringPreferencesActivity::class.java)
        }
    }

}
