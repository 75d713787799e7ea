/*
 * Decides where the app goes at launch. onCreate passes the intent's data URI to SplashViewModel
 * and observes its destination events, while onStart and onNewIntent start or restart a Branch
 * session reporting to the same view model. A destination is acted on only after the view model
 * reports initialisation finished and the intent handled. Sign-in and main screens replace the
 * task, carrying the pending action and parameters. Onboarding returns through onActivityResult,
 * and the migration dialog answers through onDismissRequested.
 */
package com.solranex.ui.activity.splash

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.solranex.App
import com.solranex.R
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.ui.booknetmigration.BooknetMigrationCallback
import com.solranex.ui.booknetmigration.BooknetMigrationDialogFragment
import com.solranex.ui.onboarding.OnboardingActivity
import com.solranex.view.activity.MainActivity
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.SettingsVO
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.branch.referral.Branch
import app.state.EventObserver
import javax.inject.Inject

class SplashActivity : AppCompatActivity(), HasAndroidInjector, BooknetMigrationCallback {

    @Inject
    lateinit var authVO: AuthVO

    @Inject
    lateinit var settingsVO: SettingsVO

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Request code for onboarding; in onActivityResult the parameter of the same name shadows it,
     * hence this.requestCode.
     */
    private val requestCode = 100

    override fun onDismissRequested() {
        splashViewModel.setRussianLanguage()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * RESULT_OK from onboarding continues with handleSignInOrSignUp. RESULT_CANCELED with any
     * request code closes the splash, so backing out of onboarding ends the launch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            splashViewModel.handleSignInOrSignUp()
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        } else super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Forces the light theme for the whole process, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        authVO.setAccountManager(AccountManager.get(this))
        splashViewModel =
            ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        splashViewModel.getDestinationLiveData().observe(this, EventObserver { destination ->
            if (splashViewModel.isInitFinished()) {
                if (splashViewModel.isIntentHandled) {


                    when (destination) {

                        SplashDestination.SIGN_IN_ACTIVITY -> {
                            val intent = Intent(this, AuthActivity::class.java)
                            // Extras are copied only when an action exists and the parameters map
                            // is non-null, each value as a string. pass_to_main = true makes
                            // AuthActivity keep them. With an action but null parameters, only the
                            // action is set, and AuthActivity does not store it.
                            if (splashViewModel.getAction() != null) {
                                intent.action = splashViewModel.getAction()
                                splashViewModel.getIntentParams()?.let { params ->
                                    val bundle = Bundle()
                                    for ((key1, value) in params) {
                                        bundle.putString(key1, value)
                                    }
                                    intent.putExtras(bundle)
                                    intent.putExtra("pass_to_main", true)
                                }
                            }
                            // CLEAR_TASK with NEW_TASK makes the target the root of a fresh task,
                            // so nothing below it can be returned to.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            finish()
                        }



                        SplashDestination.MAIN_ACTIVITY -> {
                            val intent = Intent(this, MainActivity::class.java)
                            // Same copying as the sign-in path, but without pass_to_main or the
                            // fade transition.
                            if (splashViewModel.getAction() != null) {
                                intent.action = splashViewModel.getAction()
                                splashViewModel.getIntentParams()?.let { params ->
                                    val bundle = Bundle()
                                    for ((key, value) in params) {
                                        bundle.putString(key, value)
                                    }
                                    intent.putExtras(bundle)
                                }
                            }
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }

                        SplashDestination.ONBOARDING -> {
                            val intent = Intent(this, OnboardingActivity::class.java)
                            // The splash stays underneath until the result arrives.
                            startActivityForResult(intent, requestCode)
                        }
                        SplashDestination.BOOKNET_MIGRATION_DIALOG -> {
                            // Staying comes back through onDismissRequested.
                            if (supportFragmentManager.findFragmentByTag(BooknetMigrationDialogFragment.TAG) == null) {
                                BooknetMigrationDialogFragment.newInstance()
                                    .show(supportFragmentManager, BooknetMigrationDialogFragment.TAG)
                            }
                        }
                    }
                }
            }
        })

        val data = getIntent().data
        splashViewModel.handleIntentData(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getAppServices(this).inject(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces getIntent, so later reads such as onStart's withData see the new URI.
        setIntent(intent)
        Branch.sessionBuilder(this)
            .withCallback(splashViewModel)
            .reInit()
    }

    override fun onPause() {
        super.onPause()
        settingsVO.lastOnPause = System.currentTimeMillis();
    }

    override fun onStart() {
        super.onStart()
        // Every start initialises a Branch session with the current intent's data URI, reporting
        // to splashViewModel.
        Branch.sessionBuilder(this)
            .withCallback(splashViewModel)
            .withData(intent?.data)
            .init()
    }
}
