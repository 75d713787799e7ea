package com.solranex.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solranex.MainScreen;
import com.solranex.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainPageFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        MainScreen.startServer();
    }

    /** Job 16: after sign-in the home page lays out the stand-in's showcase widgets with their books. */
    @Test
    public void showsShowcaseWidgets() throws Exception {
        MainActivity main = MainScreen.signInOnScreens().get();
        RecyclerView showcase = main.findViewById(com.solranex.R.id.recyclerShowcase);
        MainScreen.idleUntil(() -> showcase.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        texts(showcase, texts);
        assertTrue(texts.toString(), texts.contains("Editors' picks"));
        assertTrue(texts.toString(), texts.contains("The Quiet Orbit"));
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
