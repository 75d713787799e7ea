package com.solranex

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.ui.activity.splash.SplashActivity
import com.solranex.ui.onboarding.OnboardingActivity
import com.solranex.view.activity.MainActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * The app's main screen under Robolectric, talking to the backend stand-in (started once per JVM
 * at one port, because BuildConfig reads the server's address once), the way StartApp reaches it.
 */
object MainScreen {

    /** Starts the stand-in (fresh data) at the address BuildConfig was or will be given. */
    @JvmStatic
    fun startServer() {
        val url = System.getProperty("solranex.server.url")
        if (!url.isNullOrEmpty()) {
            System.setProperty("solranex.server.port", URI(url).port.toString())
            server.BackendServer.start()
        } else {
            System.setProperty("solranex.server.url", server.BackendServer.start())
        }
    }

    @JvmStatic
    fun stopServer() = server.BackendServer.stop()

    /**
     * Starts the app from its launcher screen on Wi-Fi with its media services bound and, once that
     * screen leads on (the remote settings are in), MainActivity; signed in, the sign-in screen
     * first signs in as the stand-in's first user (which starts the sync) and leads to MainActivity.
     */
    @JvmStatic
    fun open(signedIn: Boolean): ActivityController<MainActivity> {
        connectWifi()
        bindMediaService("com.solranex.service.AudioPlayerService")
        bindMediaService("com.solranex.service.ReadAloudService")
        var next = nextOf(Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get())
        if (signedIn) {
            val user = JSONObject(File("stubs/server/data.json").readText()).getJSONArray("users").getJSONObject(0)
            val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            auth.authVO.signIn(user.getString("email"), user.getString("password"), "email")
            next = nextOf(auth)
        }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    /**
     * Like open(true), but the way a reader does it on the screens: the launcher screen, the
     * onboarding (its first button), and the sign-in form filled in as the stand-in's first user.
     */
    @JvmStatic
    fun signInOnScreens(): ActivityController<MainActivity> {
        connectWifi()
        bindMediaService("com.solranex.service.AudioPlayerService")
        bindMediaService("com.solranex.service.ReadAloudService")
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        var next = nextOf(splash)
        if (next.component?.className == OnboardingActivity::class.java.name) {
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
            idleUntil { onboarding.window.decorView.allViews.firstOrNull { it is Button }?.performClick() != null }
            idleUntil { onboarding.isFinishing }
            shadowOf(splash).receiveResult(next, shadowOf(onboarding).resultCode, shadowOf(onboarding).resultIntent)
            next = nextOf(splash)
        }
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        idleUntil { auth.findViewById<View>(R.id.btn_auth_booknet) != null }
        auth.findViewById<View>(R.id.btn_auth_booknet).performClick()
        idleUntil { auth.findViewById<View>(R.id.btn_login_enter)?.isShown == true }
        val user = JSONObject(File("stubs/server/data.json").readText()).getJSONArray("users").getJSONObject(0)
        val fields = auth.window.decorView.allViews.filter { it is EditText && it.isShown }.toList() as List<EditText>
        fields[0].setText(user.getString("email"))
        fields[1].setText(user.getString("password"))
        auth.findViewById<View>(R.id.btn_login_enter).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextOf(auth)).setup()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun nextOf(activity: android.app.Activity): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Runs the main looper (and lets background work finish) until the condition holds; fails after 30 s. */
    @JvmStatic
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("the screen did not get there in 30 s")
            Thread.sleep(20)
        }
    }

    /** Lets the main clock move on with real time (posted delays come due) until [done] holds; false after [millis]. */
    fun waitFor(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The activity's window and the window of each dialog its fragments show, as a person sees them. */
    @JvmStatic
    fun windows(activity: android.app.Activity): List<View> {
        val out = mutableListOf(activity.window.decorView)
        fun walk(fm: androidx.fragment.app.FragmentManager) {
            for (f in fm.fragments) {
                if (f is androidx.fragment.app.DialogFragment) f.dialog?.window?.decorView?.let { out += it }
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        if (activity is androidx.fragment.app.FragmentActivity) walk(activity.supportFragmentManager)
        return out
    }

    /**
     * Taps a shown view as a person does: the tap reaches the view or the nearest view around it
     * that takes clicks (a row, a card, the frame of an icon, a tab, a switch); fails when none does. Then runs the
     * main looper.
     */
    @JvmStatic
    fun tap(view: View) {
        if (!view.isShown) throw AssertionError("not shown: $view")
        var v = view
        while (!v.hasOnClickListeners() && !v.isClickable && v.parent is View && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        if (!v.hasOnClickListeners() && !v.isClickable) throw AssertionError("a tap on $view reaches no view that takes it")
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the first shown view with this id in the activity's windows, once one shows (30 s). */
    @JvmStatic
    fun tapId(activity: android.app.Activity, id: Int) {
        var found: View? = null
        idleUntil {
            found = windows(activity).asReversed().flatMap { it.allViews.filter { v -> v.id == id && v.isShown }.toList() }.firstOrNull()
            found != null
        }
        tap(found!!)
    }

    /** Taps the first shown text view that reads [text] in the activity's windows, once one shows (30 s). */
    @JvmStatic
    fun tapText(activity: android.app.Activity, text: String) {
        var found: View? = null
        idleUntil {
            found = windows(activity).asReversed().flatMap { it.allViews.filter { v -> v is TextView && v.isShown && v.text.toString().trim() == text }.toList() }.firstOrNull()
            found != null
        }
        tap(found!!)
    }

    /** Every shown text under the view, in order. */
    @JvmStatic
    fun texts(view: View?): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let(::walk)
        return out
    }

    /** The fragment on top of the main container. */
    @JvmStatic
    fun top(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_container)

    @JvmStatic
    fun connectWifi() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(connectivity).setActiveNetworkInfo(wifi)
    }

    @JvmStatic
    fun bindMediaService(name: String) {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app.packageName, name)
        val bind = Intent("android.media.browse.MediaBrowserService").setComponent(component)
        val service = Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.onBind(bind))
    }

    /**
     * Touches a shown view as a finger does (down and up at its middle), so a field takes the
     * focus the way a tap gives it; then runs the main looper.
     */
    @JvmStatic
    fun touch(view: View) {
        if (!view.isShown) throw AssertionError("not shown: $view")
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
