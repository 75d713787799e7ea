package com.solranex.view.activity;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.solranex.ui.activity.auth.AuthActivity;
import com.solranex.ui.activity.splash.SplashActivity;
import com.solranex.ui.onboarding.OnboardingActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as a signed-in reader reaches it, for the tests of the main screen's jobs: the
 * backend stand-in runs on this machine, the device is on Wi-Fi, the app's media services answer
 * its media browsers, and the app runs from its launcher through onboarding and the sign-in
 * screen (as the stand-in's first user), which then starts MainActivity.
 */
public final class MainScreen {

    private MainScreen() {
    }

    /** Starts the backend stand-in (once per JVM) and points the app at it. */
    public static void startBackend() throws Exception {
        // BuildConfig reads the setting once: a server started earlier in this JVM keeps its port
        String url = System.getProperty("solranex.server.url");
        if (url != null) System.setProperty("solranex.server.port", String.valueOf(new java.net.URL(url).getPort()));
        System.setProperty("solranex.server.url", BackendServer.start());
    }

    /**
     * Starts the app from its launcher (the splash screen fetches the remote config), goes through
     * onboarding, signs in as the stand-in's first user and returns the main screen it opens, resumed.
     */
    public static ActivityController<MainActivity> signIn() throws Exception {
        online();
        bindMediaService("com.solranex.service.AudioPlayerService");
        bindMediaService("com.solranex.service.ReadAloudService");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = next(splash);
        if (next.getComponent().getClassName().equals(OnboardingActivity.class.getName())) {
            Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
            idleUntil(() -> clickFirstButton(onboarding.getWindow().getDecorView()));
            idleUntil(onboarding::isFinishing);
            shadowOf(splash).receiveResult(next, shadowOf(onboarding).getResultCode(), shadowOf(onboarding).getResultIntent());
            next = next(splash);
        }
        Activity activity = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        idleUntil(() -> find(activity, "btn_auth_booknet") != null);
        find(activity, "btn_auth_booknet").performClick();
        idleUntil(() -> find(activity, "btn_login_enter") != null && find(activity, "btn_login_enter").isShown());
        JSONObject user = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8"))
                .getJSONArray("users").getJSONObject(0);
        List<EditText> fields = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), fields);
        fields.get(0).setText(user.getString("email"));
        fields.get(1).setText(user.getString("password"));
        find(activity, "btn_login_enter").performClick();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next(activity)).setup();
        idle();
        return main;
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static boolean clickFirstButton(View view) {
        if (view instanceof Button) {
            return view.performClick() || true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirstButton(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper and lets the app's background threads work until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(50);
        }
    }

    /** Lets queued work on the main looper and background threads settle for a moment. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(Activity activity, String id) {
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        return res == 0 ? null : activity.getWindow().getDecorView().findViewById(res);
    }

    private static void collect(View view, List<EditText> into) {
        if (view instanceof EditText && view.isShown()) {
            into.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The device is on Wi-Fi (the app reads the network's type name). */
    private static void online() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
    }

    private static void bindMediaService(String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app.getPackageName(), name);
        Intent bind = new Intent("android.media.browse.MediaBrowserService").setComponent(component);
        Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), bind).create().get();
        shadowOf((android.app.Application) app).setComponentNameAndServiceForBindServiceForIntent(
                bind, component, service.onBind(bind));
    }
}
