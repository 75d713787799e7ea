/*
 * Base for the app's screen fragments. On creation it refreshes the app locale and injects the
 * shared SettingsVO. On each pause and resume it builds a screen-info bundle holding the class's
 * simple name and the orientation, then merges in whatever getAnalyticsParams returns.
 */
package com.solranex.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solranex.App;
import com.solranex.viewmodel.viewObject.SettingsVO;

import javax.inject.Inject;

public abstract class BaseScreenFragment extends Fragment {

    @Inject
    SettingsVO settingsVO;

    private Bundle createScreenInfo()
    {
        // Any orientation other than portrait, including an undefined one, is reported as
        // LANDSCAPE.
        final int orientation = getResources().getConfiguration().orientation;
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", this.getClass().getSimpleName());
        bundle.putString("orientation", orientation == Configuration.ORIENTATION_PORTRAIT ? "PORTRAIT" : "LANDSCAPE");
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.getInstance().updateLocale();
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        final Bundle bundle = createScreenInfo();
        // With the default null from getAnalyticsParams, the caught NullPointerException leaves
        // the bundle holding only the screen name and orientation.
        try {
            bundle.putAll(getAnalyticsParams());
        }
        catch (final NullPointerException e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final Bundle bundle = createScreenInfo();
        try {
            bundle.putAll(getAnalyticsParams());
        }
        catch (final NullPointerException e) {
        }
    }

    /**
     * Subclasses override this to add screen-specific keys; null adds nothing extra.
     */
    protected Bundle getAnalyticsParams() {
        return null;
    }
}
