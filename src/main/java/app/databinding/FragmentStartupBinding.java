/*
 * Holds seven view references for a startup screen (two auth buttons, a title and URL texts),
 * fixed at construction on top of StartupBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

/**
 * Base binding with two bindable variables, mAuth and mSettings. This class declares no setters or
 * inflate factory for them.
 */
public abstract class FragmentStartupBinding extends com.solranex.databinding.StartupBinding {
    /**
     * Null until something assigns it, since this class never writes it.
     */
    @Bindable
    protected AuthVO mAuth;

    @Bindable
    protected SettingsVO mSettings;

    @NonNull
    public final LinearLayout firstAuthButton;

    @NonNull
    public final LinearLayout secondAuthButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView customBaseUrlTitle;

    @NonNull
    public final TextView websiteUrlText;

    @NonNull
    public final TextView customWebsiteUrlTitle;

    @NonNull
    public final LinearLayout authLabel;

    /**
     * titleView and the three URL TextViews share a type, so only the argument order decides which
     * view lands in which field.
     */
    protected FragmentStartupBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LinearLayout firstAuthButton,
            final LinearLayout secondAuthButton, final TextView titleView,
            final TextView customBaseUrlTitle, final TextView websiteUrlText, final TextView customWebsiteUrlTitle,
            final LinearLayout authLabel) {
        // Passes the component, root and observed-field count unchanged to StartupBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAuthButton = firstAuthButton;
        this.secondAuthButton = secondAuthButton;
        this.titleView = titleView;
        this.customBaseUrlTitle = customBaseUrlTitle;
        this.websiteUrlText = websiteUrlText;
        this.customWebsiteUrlTitle = customWebsiteUrlTitle;
        this.authLabel = authLabel;
    }
}
