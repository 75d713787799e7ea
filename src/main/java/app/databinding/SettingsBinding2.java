package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

/**
 * Base binding with two bindable variables, auth and settings. This class declares no setters or
 * inflate factory for them.
 */
public abstract class SettingsBinding2 extends ViewDataBinding {
    @Bindable
    protected AuthVO auth;

    @Bindable
    protected SettingsVO settings;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final LinearLayout notificationsLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final LinearLayout logoutLayout;

    /**
     * A subclass must pass views in this order. Four TextViews and three LinearLayouts share
     * types, so a swap still compiles.
     */
    protected SettingsBinding2(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LinearLayout accountLayout,
            final LinearLayout notificationsLayout, final TextView titleView,
            final TextView subtitleView, final TextView emailText, final TextView versionText,
            final LinearLayout logoutLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.notificationsLayout = notificationsLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emailText = emailText;
        this.versionText = versionText;
        this.logoutLayout = logoutLayout;
    }
}
