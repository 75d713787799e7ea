package com.solranex.view.fragment;

import android.net.ConnectivityManager;

import com.solranex.ActionRelay;
import com.solranex.MainScreen;
import com.solranex.R;
import com.solranex.ui.bookpreview2.BookPreviewDialog;
import com.solranex.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainPageFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        MainScreen.startServer();
    }

    /**
     * After sign-in the home page lays out the stand-in's showcase widgets with their books
     * under the genre dropdown, which opens on its header; "Read offline" switches the page to its
     * offline widgets and "Go online" back to the showcase (no view of the home page leads to those
     * dialogs, so their codes are posted); a tap on a book card opens the book's preview.
     */
    @Test
    public void showsShowcaseWidgetsAndOpensABook() throws Exception {
        MainActivity main = MainScreen.signInOnScreens().get();
        MainScreen.idleUntil(() -> MainScreen.texts(main.getWindow().getDecorView()).contains("Editors' picks"));
        MainScreen.tapText(main, "Genres");
        MainScreen.idleUntil(() -> MainScreen.texts(main.getWindow().getDecorView()).contains("Fantasy"));
        MainScreen.tapText(main, "Genres");
        // the system reports the Wi-Fi network to the callback the screen registers, as a device does
        shadowOf(main.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()
                .forEach(callback -> callback.onAvailable(ShadowNetwork.newInstance(1)));
        ActionRelay bus = ReflectionHelpers.getField(main, "bus");
        bus.post(new ActionRelay.Action(-212));
        MainScreen.tapId(main, R.id.btnGoOffline);
        MainScreen.idleUntil(() -> MainScreen.texts(main.getWindow().getDecorView()).contains("Library updates")
                && !MainScreen.texts(main.getWindow().getDecorView()).contains("Editors' picks"));
        bus.post(new ActionRelay.Action(-214));
        MainScreen.tapId(main, R.id.btnGoOnline);
        MainScreen.idleUntil(() -> MainScreen.texts(main.getWindow().getDecorView()).contains("Editors' picks"));
        MainScreen.tapText(main, "Letters to the Lighthouse");
        MainScreen.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("book_preview_dialog_2") instanceof BookPreviewDialog);
    }
}
