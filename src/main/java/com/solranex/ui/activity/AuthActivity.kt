/*
 * Hosts the sign-in and sign-up screens. It picks the startup, sign-up or login fragment from the
 * launching intent's extras. It passes Facebook and Google sign-in results to AuthVO and, while
 * resumed, forwards NavigationActions from ActionBus to a Router. onCreate sets up the fragment
 * manager, router and Facebook callback manager that later callbacks rely on. onResume attaches
 * the VOs and subscribes to navigation, and onPause disposes the subscription and detaches them in
 * reverse.
 */
package com.solranex.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.solranex.ActionBus
import com.solranex.ActionBus.NavigationAction
import com.solranex.App
import com.solranex.R
import com.solranex.databinding.ActivityAuthBinding
import com.solranex.logging.Logger
import com.solranex.model.ErrorHelper
import com.solranex.model.Synchronization
import com.solranex.navigation.Router
import com.solranex.navigation.impl.RouterImpl
import com.solranex.view.activity.BaseActivity
import com.solranex.view.fragment.LoginFragment
import com.solranex.view.fragment.SignUpFragment
import com.solranex.view.fragment.StartupFragment
import com.solranex.view.fragment.dialog.CongratulationFragment
import com.solranex.view.fragment.dialog.UserBlockedDialogFragment
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.DialogVO
import com.solranex.viewmodel.viewObject.SettingsVO
import com.tapjoy.Tapjoy

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Implements HasAndroidInjector so fragments hosted here can be injected through the injected
 * DispatchingAndroidInjector.
 */
class AuthActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var settings: SettingsVO
    @Inject
    lateinit var errorHelper: ErrorHelper
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Assigned in onCreate; onResume, subscribeToActions and onBackPressed all read it, so they
     * depend on onCreate having run.
     */
    private lateinit var mainFragmentManager: FragmentManager
    @Inject
    lateinit var authVO: AuthVO
    @Inject
    lateinit var dialogVO: DialogVO
    @Inject
    lateinit var synchronization: Synchronization
    @Inject
    lateinit var actionRelay: ActionBus
    @JvmField
    var shouldBackToContent = false
    /**
     * Assigned only when the pass_to_main extra is true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passExtras: Bundle
    /**
     * Copied from the intent action under the same pass_to_main condition, otherwise it stays
     * null.
     */
    var action: String? = null
    private lateinit var facebookCallbackManager: CallbackManager
    companion object

    /**
     * Filled in by onSubscribe in subscribeToActions; onPause disposes it, so it relies on
     * onResume having subscribed first.
     */
    private lateinit var navigationSubscription: Disposable
    private lateinit var router: Router

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the @Inject fields are set before anything that
        // super.onCreate restores can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        if ("booknet" == "booknetUA") {
            BaseActivity.setLocale(activity = this, languageCode = "uk")
        }

        // firstActivation is true only on a fresh start with no saved state.
        authVO.onAttach(activity = this, savedInstanceState == null)
        router = RouterImpl()

        val binding: ActivityAuthBinding = DataBindingUtil.setContentView(this@AuthActivity, R.layout.activity_auth)
        binding.authVO = authVO
        mainFragmentManager = supportFragmentManager
        facebookCallbackManager = CallbackManager.Factory.create()

        val activity = this
        // AuthVO receives a lambda that starts Facebook login and is also registered as the login
        // callback. Results therefore return to it through facebookCallbackManager in
        // onActivityResult.
        authVO.setFbCallback {
            requestFacebookLogin(
                activity
            )
        }
        LoginManager.getInstance().registerCallback(facebookCallbackManager, authVO)
        val bundle = getIntent().extras
        // Extras containing SILENT_LOGOUT skip screen selection and fall to the else branch. For
        // example, SILENT_LOGOUT on a fresh start shows StartupFragment.
        if (bundle != null && !bundle.containsKey("SILENT_LOGOUT")) {
            if (bundle.getBoolean("pass_to_main")) {
                passExtras = bundle
                action = intent.action
            }

            shouldBackToContent = bundle.getBoolean("SHOULD_BACK_TO_CONTENT", false)

            // SIGN_UP or SIGN_IN replaces the container even when recreating from saved state. Any
            // other SCREEN value shows StartupFragment only on a fresh start, leaving a restored
            // fragment in place otherwise.
            if (bundle.getString("SCREEN", "") == "SIGN_UP") {
                mainFragmentManager.beginTransaction()
                    .replace(R.id.top_app_container, SignUpFragment.newInstance(), SignUpFragment.getFragmentName())
                    .commit()
            } else if (bundle.getString("SCREEN", "") == "SIGN_IN") {
                mainFragmentManager.beginTransaction()
                    .replace(R.id.top_app_container, LoginFragment.newInstance(), LoginFragment.getFragmentName())
                    .commit()
            } else if (savedInstanceState == null) {
                mainFragmentManager.beginTransaction()
                    .replace(R.id.top_app_container, StartupFragment.newInstance(), StartupFragment.getFragmentName())
                    .commit()
            }
        } else if (savedInstanceState == null) {
            mainFragmentManager.beginTransaction()
                .replace(R.id.top_app_container, StartupFragment.newInstance(), StartupFragment.getFragmentName())
                .commit()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result reaches the Facebook callback manager first, which is how Facebook login
        // outcomes get to AuthVO.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is treated as a Google sign-in result. On failure getResult throws
        // ApiException, which is only printed, so AuthVO is not told.
        if (requestCode == 100) {
            try {
                val account: GoogleSignInAccount =
                    GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                authVO.onSignInToGoogle(account)
            } catch (p: ApiException) {
                p.printStackTrace()
            }
        }
    }

    private fun requestFacebookLogin(activity: AuthActivity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the destroyed activity to the App's ref watcher.
        App.getRefWatcher(this).watch(this)

    }

    override fun onResume() {
        super.onResume()
        Logger.trackResume()
        settings.setInReader(false)

        // Re-attaches with firstActivation false on every resume, pairing with the onDetach calls
        // in onPause.
        authVO.onAttach(activity = this, firstActivation = false)
        dialogVO.onAttach(activity = this, firstActivation = false)
        subscribeToActions()

        val bundle = getIntent().extras
        if (bundle != null) {
            // ERROR is removed from the intent so the blocked-user dialog is not shown again on
            // the next resume. The dialog goes on the back stack so back dismisses it.
            // SILENT_LOGOUT is not removed, so sensitive info is cleared on every resume.
            if (bundle.containsKey("ERROR")) {
                authVO.clearSensitiveInfo()
                intent.removeExtra("ERROR")
                val dialogFragment: UserBlockedDialogFragment = UserBlockedDialogFragment.newInstance(
                    bundle.getString("ERROR")
                )
                mainFragmentManager.beginTransaction()
                    .replace(R.id.dialog_container, dialogFragment, UserBlockedDialogFragment.getFragmentName())
                    .addToBackStack(UserBlockedDialogFragment.getFragmentName()).commit()
            } else if (bundle.containsKey("SILENT_LOGOUT")) {
                authVO.clearSensitiveInfo()
            }
        }
    }

    override fun onPause() {
        // Disposing first stops navigation actions from reaching navigate while the VOs are
        // detached.
        navigationSubscription.dispose()
        authVO.onDetach()
        dialogVO.onDetach()
        super.onPause()
        // Records the pause time after super.onPause has run.
        settings.setLastOnPause(System.currentTimeMillis())
    }

    /**
     * **********************   UI Navigation *****************************
     */
    private fun subscribeToActions() {
        // onSubscribe stores the disposable for onPause. onError logs, then calls this method
        // again, which replaces navigationSubscription with the new subscription.
        actionRelay
            .observe(activity = this)
            .subscribe(object : Observer<NavigationAction> {
                override fun onSubscribe(d: Disposable) {
                    navigationSubscription = d
                }

                override fun onNext(value: NavigationAction) {
                    navigate(value)
                }

                override fun onError(e: Throwable) {
                    Logger.logError(e)
                    subscribeToActions()
                }

                override fun onComplete() {}
            })
        // Repeats the ERROR and SILENT_LOGOUT handling from onResume; it also runs when a
        // subscription is re-created after an error.
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("ERROR")) {
                authVO.clearSensitiveInfo()
                intent.removeExtra("ERROR")
                val dialogFragment: UserBlockedDialogFragment = UserBlockedDialogFragment.newInstance(
                    bundle.getString("ERROR")
                )
                mainFragmentManager.beginTransaction()
                    .replace(R.id.dialog_container, dialogFragment, UserBlockedDialogFragment.getFragmentName())
                    .addToBackStack(UserBlockedDialogFragment.getFragmentName()).commit()
            } else if (bundle.containsKey("SILENT_LOGOUT")) {
                authVO.clearSensitiveInfo()
            }
        }
    }

    private fun navigate(action: NavigationAction) {
        // Delegates to the RouterImpl created in onCreate.
        router.navigate(action, activity = this)
    }

    override fun onBackPressed() {
        // While a CongratulationFragment sits in form_dialog, back sends NavigationAction(-7)
        // through the bus instead of the default handling. That action is only routed while the
        // activity is resumed and subscribed.
        val fragment: Fragment? = mainFragmentManager.findFragmentById(R.id.form_dialog)
        if (fragment is CongratulationFragment) {
            actionRelay.send(NavigationAction(-7))
        } else {
            super.onBackPressed()
        }
    }

    /*************************************Tapjoy  */
    override fun onStart() {
        super.onStart()
        // Tapjoy start and stop mirror each other: start runs after super.onStart, and stop runs
        // before super.onStop.
        Tapjoy.onActivityStart(this)
    }

    override fun onStop() {
        Tapjoy.onActivityStop(this)
        super.onStop()
    }
}
