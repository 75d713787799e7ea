/*
 * Checks, under Robolectric with a bare Application, that hand-built binding classes find the
 * views of their layouts, that variables set on a binding reach their views, and that a click
 * adapter toggles a button. Each test inflates a layout through the shared themed context and
 * passes the root straight to a binding constructor. The tests share no state beyond that context.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import bookDao.ViewAdapters;

import com.solranex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The binding classes and the layouts that ship with them must agree: each bound view carries the
 * tag or id that its binding looks it up by, and a variable set on a binding reaches its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /**
     * Wraps the application context in AppTheme2 so the inflated layouts resolve theme attributes
     * against that theme rather than the bare Application's.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme2);

    /**
     * With a null root and attach false, the view is returned detached and the binding receives
     * the layout's bare root view.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void bindingsFindEveryViewOfTheirLayouts() {
        // The first constructor argument is left null, so each binding is built directly on the
        // inflated root instead of going through DataBindingUtil.
        DialogBookDetailsOptionsBindingImpl options = new DialogBookDetailsOptionsBindingImpl(null, inflate(R.layout.dialog_book_details_options));
        assertNotNull(options.firstLayout);
        assertNotNull(options.thirdLayout);
        assertNotNull(options.actionText);

        ItemBookDetailsReplyLoadingBinding loading = new ItemBookDetailsReplyLoadingBinding(null, inflate(R.layout.item_book_details_reply_loading));
        assertNotNull(loading.progressBar);
        assertNotNull(loading.errorMessage);
        assertNotNull(loading.retryButton);

        ItemBookDetailsTabsBinding tabs = new ItemBookDetailsTabsBinding(null, inflate(R.layout.item_book_details_tabs));
        assertNotNull(tabs.tabs);
        assertNotNull(tabs.viewPager);
    }

    @Test
    public void aVariableReachesItsViewOnTheNextPass() {
        ItemBookRewardsCaptionBinding caption = new ItemBookRewardsCaptionBinding(null, inflate(R.layout.item_book_rewards_caption));
        caption.setCaption("Give the author a reward");
        caption.executePendingBindings();
        assertEquals("Give the author a reward", caption.captionText.getText().toString());

        // A null caption is expected to clear the text to "" rather than keep the previous value.
        caption.setCaption(null);
        caption.executePendingBindings();
        assertEquals("", caption.captionText.getText().toString());

        OnboardingBinding page = new OnboardingBinding(null, inflate(R.layout.fragment_onboarding_page));
        page.setTitle("Read anywhere");
        page.setDescription("Keep your library with you");
        page.setButtonText("file:///android_asset/onboarding_page_read.png");
        page.executePendingBindings();
        assertEquals("Read anywhere", page.titleText.getText().toString());
    }

    @Test
    public void aDisabledClickReachesNoListener() {
        Button button = new Button(context);
        // A one-element array lets the lambda raise a count that the test can read, since a
        // captured local must stay effectively final.
        int[] clicks = {0};
        View.OnClickListener listener = v -> clicks[0]++;

        // When disabled, the test expects the listener not to run and the button to report itself
        // not clickable.
        ViewAdapters.setClickListenerEnabled(button, listener, false);
        button.performClick();
        assertEquals(0, clicks[0]);
        assertFalse(button.isClickable());

        // Passing the same listener with true must restore both the click and clickability, so the
        // count goes from 0 to 1.
        ViewAdapters.setClickListenerEnabled(button, listener, true);
        button.performClick();
        assertEquals(1, clicks[0]);
        assertTrue(button.isClickable());
    }
}
