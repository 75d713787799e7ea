package com.solranex.view.fragment;

import com.solranex.MainScreen;
import com.solranex.ui.bookpreview2.BookPreviewDialog;
import com.solranex.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainPageFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        MainScreen.startServer();
    }

    /**
     * Job 16: after sign-in the home page lays out the stand-in's showcase widgets with their books,
     * and a tap on a book card opens the book's preview.
     */
    @Test
    public void showsShowcaseWidgetsAndOpensABook() throws Exception {
        MainActivity main = MainScreen.signInOnScreens().get();
        MainScreen.idleUntil(() -> MainScreen.texts(main.getWindow().getDecorView()).contains("Editors' picks"));
        MainScreen.tapText(main, "Letters to the Lighthouse");
        MainScreen.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("book_preview_dialog_2") instanceof BookPreviewDialog);
    }
}
