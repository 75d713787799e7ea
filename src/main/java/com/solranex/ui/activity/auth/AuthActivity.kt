/*
 * Runs the sign-in flow. Dagger fills the fields before super.onCreate. Facebook and Google
 * results arriving in onActivityResult are forwarded to authVO. Actions posted to authRepository
 * are observed from each onResume to the next onPause, and each one is routed by an AuthNavigator
 * with this activity. Launch extras add work: pass_to_main keeps the extras, SCREEN=SIGN_UP posts
 * a sign-up action, ERROR shows a blocked-user dialog and SILENT_LOGOUT clears sensitive data.
 */
package com.solranex.ui.activity.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.solranex.App
import com.solranex.R
import com.solranex.ActionRelay
import com.solranex.model.ErrorHelper
import com.solranex.model.Synchronization
import app.ui.activity.BaseActivity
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
import kotlin.LazyThreadSafetyMode
import kotlin.collections.listOf
import routing.Router
import app.auth.navigation.AuthNavigator
import databinding.ActivityAuthBinding

class AuthActivity : BaseActivity(), HasAndroidInjector {

    companion object

    private lateinit var mainFragmentManager: FragmentManager
    private lateinit var router: Router

    /**
     * Set only when the launch extras carry pass_to_main = true, together with action; otherwise
     * it stays null.
     */
    var mainExtras: Bundle? = null
    var action: String? = null
        private set
    @JvmField
    var shouldBackToContent: Boolean = false

    @Inject
    lateinit var authVO: AuthVO

    @Inject
    lateinit var dialogVO: DialogVO

    @Inject
    lateinit var synchronization: Synchronization

    @Inject
    lateinit var authRepository: ActionRelay

    @Inject
    lateinit var settingsVO: SettingsVO

    @Inject
    lateinit var errorHelper2: ErrorHelper

    /**
     * Assigned in onSubscribe every time observeNavigation subscribes, and disposed in onPause.
     * onPause therefore depends on onResume having run first, because reading it uninitialized
     * throws.
     */
    private lateinit var navigationSubscription: Disposable

    private lateinit var facebookCallbackManager: CallbackManager

    /**
     * Inflated on first access in onCreate, which runs on the main thread, so NONE skips locking.
     */
    private val viewBinding: ActivityAuthBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAuthBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Every result goes to the Facebook callback manager first, which passes Facebook login
     * outcomes to authVO as registered in onCreate. A result with request code 100 is then read as
     * a Google sign-in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // getResult throws ApiException when the sign-in task failed; then only the stack
            // trace is printed and authVO is not told.
            try {
                val task =
                    GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                authVO.onSignInToGoogle(task)
            } catch (e: ApiException) {
                e.printStackTrace()
            }

        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected fields exist when restored fragments
        // attach during it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Ukrainian locale only for the booknetUA build
        if ("booknet" == "booknetUA") {
            BaseActivity.applyLocale(this, "uk")
        }


        // The flag is true only on a fresh start, not when restoring saved state.
        authVO.onAttach(this, savedInstanceState == null)
        router = AuthNavigator()

        setContentView(viewBinding.root)
        mainFragmentManager = supportFragmentManager
        facebookCallbackManager = CallbackManager.Factory.create()
        // authVO decides when Facebook login starts; the lambda requests only the public_profile
        // permission.
        authVO.setFbCallback(AuthVO.FacebookCallback {
            LoginManager
                .getInstance()
                .logInWithReadPermissions(
                    this,
                    listOf(
                        "public_profile"
                    )
                )
        })
        LoginManager.getInstance().registerCallback(facebookCallbackManager, authVO)

        if (intent.extras != null) {
            // With SILENT_LOGOUT the pass-through extras are never read, and mainExtras stays
            // null.
            if (!intent.extras!!.containsKey("SILENT_LOGOUT")) {
                // getBoolean yields false when pass_to_main is missing, so extras are kept only
                // when it is explicitly true.
                if (intent.extras!!.getBoolean("pass_to_main")) {
                    mainExtras = intent.extras!!
                    action = intent.action
                }
                shouldBackToContent = intent.extras!!.getBoolean("SHOULD_BACK_TO_CONTENT", false)
                // Opened for sign-up (code -40): the router shows the sign-up screen once resumed.
                if (intent.extras!!.getString("SCREEN") == "SIGN_UP") authRepository.post(ActionRelay.Action(-40))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getAppServices(this).inject(this)
    }

    override fun onPause() {
        navigationSubscription.dispose()
        authVO.onDetach()
        dialogVO.onDetach()

        super.onPause()

        settingsVO.setLastOnPause(System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()

        settingsVO.setInReader(false)

        authVO.onAttach(this, false)
        dialogVO.onAttach(this, false)
        // observeNavigation already shows the dialog for ERROR and removes that extra, so the
        // check below no longer finds ERROR and reacts to SILENT_LOGOUT.
        observeNavigation()

        if (intent.extras != null) {
            if (intent.extras!!.containsKey("ERROR")) {
                authVO.clearSensitiveInfo()
                mainFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.dialog_container,
                        UserBlockedDialogFragment.newInstanceWithError(intent.extras!!.getString("ERROR")),
                        UserBlockedDialogFragment.getFragmentClassName()
                    )
                    .addToBackStack(UserBlockedDialogFragment.getFragmentClassName())
                    .commit()
            } else if (intent.extras!!.containsKey("SILENT_LOGOUT")) {
                authVO.clearSensitiveInfo()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        Tapjoy.onActivityStart(this)
    }

    override fun onStop() {
        Tapjoy.onActivityStop(this)
        super.onStop()
    }


    private fun observeNavigation() {

        // Each emitted action goes to onAction. On error the trace is printed and
        // observeNavigation subscribes again, which also repeats the extras check below.
        authRepository.observe(this).subscribe(object : Observer<ActionRelay.Action> {
            override fun onSubscribe(d: Disposable) {
                this@AuthActivity.navigationSubscription = d
            }

            override fun onNext(action: ActionRelay.Action) {
                onAction(action)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                observeNavigation()
            }

            override fun onComplete() {

            }
        })

        // Puts the blocked-user dialog in dialog_container on the back stack, then removes ERROR
        // so later resubscriptions don't show it again.
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("ERROR")) {
                authVO.clearSensitiveInfo()
                mainFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.dialog_container,
                        UserBlockedDialogFragment.newInstanceWithError(intent.extras!!.getString("ERROR")),
                        UserBlockedDialogFragment.getFragmentClassName()
                    )
                    .addToBackStack(UserBlockedDialogFragment.getFragmentClassName())
                    .commit()
                intent.removeExtra("ERROR")
            } else if (intent.extras!!.containsKey("SILENT_LOGOUT")) {
                authVO.clearSensitiveInfo()
            }
        }
    }


    private fun onAction(action: ActionRelay.Action) {
        router.route(action, this@AuthActivity)
    }

}
