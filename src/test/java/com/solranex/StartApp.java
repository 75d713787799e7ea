package com.solranex;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.LinkedHashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command: starts the backend stand-in on this machine, points the app at it,
 * then runs the app from its launcher under Robolectric (App, SplashActivity and every screen it
 * leads to), printing what each screen shows and saving a screenshot of it under target/screens.
 *
 * <pre>mvn -o -q test -Dtest=StartApp</pre>
 *
 * A server already running on this machine can be used instead: set
 * {@code SOLRANEX_SERVER_URL=http://127.0.0.1:PORT/} in the environment. The stand-in is found by the class name in
 * {@code -Dsolranex.backend} (default {@value #BACKEND}); it has a static {@code start()} that
 * returns its base URL and a static {@code stop()}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static final String BACKEND = "server.BackendServer";

    /** The stand-in's data, whose first user signs in. */
    static final String USERS = "stubs/server/data.json";

    /** The launcher screen, named as the manifest names it (looked up so this file builds alone). */
    static final String LAUNCHER = "com.solranex.ui.activity.splash.SplashActivity";

    /** How long a screen may take to lead on to the next one. */
    private static final long SCREEN_WAIT_MS = 15_000;

    /** How long the main page may take to show its lists. */
    private static final long LISTS_WAIT_MS = 30_000;

    private static Class<?> backend;

    private static final List<String> SEEN = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        String url = System.getProperty("solranex.server.url");
        if (url == null || url.isEmpty()) {
            url = System.getenv("SOLRANEX_SERVER_URL");
        }
        if (url == null || url.isEmpty()) {
            backend = Class.forName(System.getProperty("solranex.backend", BACKEND));
            url = (String) backend.getMethod("start").invoke(null);
            System.setProperty("solranex.server.url", url);
        }
        System.out.println("backend: " + url);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        if (backend != null) {
            Method stop = backend.getMethod("stop");
            stop.invoke(null);
        }
    }

    @Test
    public void run() throws Exception {
        connectWifi();
        bindMediaService("com.solranex.service.AudioPlayerService");
        bindMediaService("com.solranex.service.ReadAloudService");
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.solranex", LAUNCHER);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(LAUNCHER).asSubclass(Activity.class), launcher).setup();
        File dir = new File("target/screens");
        dir.mkdirs();
        // activities waiting for a result, with the intent each started the next one with
        Deque<ActivityController<? extends Activity>> waiting = new ArrayDeque<>();
        Deque<Intent> requests = new ArrayDeque<>();
        Set<Activity> acted = new HashSet<>();
        Map<Activity, Integer> actions = new HashMap<>();
        int screen = 0;
        while (controller != null && screen < 12) {
            Activity activity = controller.get();
            Intent next = waitForNext(activity);
            if (next == null && !activity.isFinishing()) {
                if (!acted.contains(activity)) {
                    waitForLists(activity);
                    screen++;
                    show(screen, activity, dir);
                    acted.add(activity);
                }
                int steps = actions.merge(activity, 1, Integer::sum);
                if (steps <= 3 && actAsUser(activity)) {
                    continue;
                }
                break;
            }
            if (!acted.contains(activity)) {
                screen++;
                show(screen, activity, dir);
            }
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    waiting.clear();
                    requests.clear();
                } else if (!activity.isFinishing()) {
                    waiting.push(controller);
                    requests.push(next);
                }
                Class<? extends Activity> nextClass =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                controller = Robolectric.buildActivity(nextClass, next).setup();
            } else if (activity.isFinishing() && !waiting.isEmpty()) {
                // back to the screen that started this one, with the result it set
                ActivityController<? extends Activity> previous = waiting.pop();
                shadowOf(previous.get()).receiveResult(requests.pop(),
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                controller = previous;
            } else {
                break;
            }
        }
        System.out.println("screens: " + String.join(" -> ", SEEN));
    }

    /**
     * What a person does on a screen that waits for them: the onboarding's "get started", the
     * sign-in form filled with the stand-in's first user. Views are found by their resource names.
     */
    private static boolean actAsUser(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        if (name.equals("OnboardingActivity")) {
            // its one button, "get started", shows on the last page
            return clickFirst(activity.getWindow().getDecorView(), android.widget.Button.class);
        }
        if (name.equals("AuthActivity")) {
            View enter = find(activity, "btn_login_enter");
            if (enter != null && enter.isShown()) {
                // the password form: e-mail and password of the stand-in's first user
                JSONObject user = new JSONObject(new String(Files.readAllBytes(Paths.get(USERS)), "UTF-8"))
                        .getJSONArray("users").getJSONObject(0);
                List<EditText> fields = new ArrayList<>();
                collect(activity.getWindow().getDecorView(), EditText.class, fields);
                fields.get(0).setText(user.getString("email"));
                fields.get(1).setText(user.getString("password"));
                System.out.println("   sign in as " + user.getString("email"));
                return click(activity, "btn_login_enter");
            }
            return click(activity, "btn_auth_booknet");
        }
        return false;
    }

    private static boolean clickFirst(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            System.out.println("   click " + view.getClass().getSimpleName() + " " + ((TextView) view).getText());
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickFirst(group.getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view) && view.isShown()) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, into);
            }
        }
    }

    private static View find(Activity activity, String id) {
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        return res == 0 ? null : activity.getWindow().getDecorView().findViewById(res);
    }

    private static boolean click(Activity activity, String id) {
        View view = find(activity, id);
        if (view == null) {
            return false;
        }
        System.out.println("   click " + id);
        view.performClick();
        return true;
    }

    /**
     * Lets the app's media browsers reach its media services as the system would: the service is
     * created and the binder it returns for the browser interface answers their bindService.
     */
    public static void bindMediaService(String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app.getPackageName(), name);
        Intent bind = new Intent("android.media.browse.MediaBrowserService").setComponent(component);
        Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), bind).create().get();
        shadowOf((android.app.Application) app).setComponentNameAndServiceForBindServiceForIntent(
                bind, component, service.onBind(bind));
    }

    /**
     * The device is on Wi-Fi: Robolectric's default network has no type name, which the app reads
     * (AppUtils.getNetworkTypeName) as a phone would report it.
     */
    public static void connectWifi() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
    }

    /**
     * Lets the screen work (main looper and the app's background threads) until it starts another
     * activity or the wait runs out; returns that activity's intent, or null.
     */
    private static Intent waitForNext(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + SCREEN_WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            if (activity.isFinishing() && System.currentTimeMillis() + SCREEN_WAIT_MS / 3 > end) {
                return null;
            }
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return null;
    }

    /**
     * On the main screen, lets the home page's showcase list show its rows before the screenshot,
     * or the wait run out.
     */
    private static void waitForLists(Activity activity) throws InterruptedException {
        if (!activity.getClass().getSimpleName().equals("MainActivity")) {
            return;
        }
        long end = System.currentTimeMillis() + LISTS_WAIT_MS;
        View list = find(activity, "recyclerShowcase");
        while (!(list instanceof ViewGroup && ((ViewGroup) list).getChildCount() > 0)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            list = find(activity, "recyclerShowcase");
        }
    }

    private static void show(int number, Activity activity, File dir) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + number + ": " + activity.getClass().getName());
        SEEN.add(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("   fragment " + fragment.getClass().getSimpleName()
                        + (fragment.isVisible() ? "" : " (hidden)"));
            }
        }
        printTexts(root, "   ");
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, number + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getPath());
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
