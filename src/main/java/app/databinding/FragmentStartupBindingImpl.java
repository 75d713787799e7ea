/*
 * Binds the startup screen to a SettingsVO and an AuthVO. The custom base URL and custom website
 * URL LiveData from the settings fill two text views, and they are observed so that new values
 * trigger a rebind. Two layout views get click listeners that onClick routes to settings dialogs.
 * The two auth buttons share one cached listener that forwards clicks to the AuthVO. Setters and
 * change callbacks set bits in mDirtyFlags, and executeBindings writes only the views whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.solranex.R;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import callback.ClickListenerImpl;

public class FragmentStartupBindingImpl extends FragmentStartupBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two title views are captured by id into slots 7 and 8; there are no included layouts.
        sViewsWithIds.put(R.id.custom_base_url_title, 7);
        sViewsWithIds.put(R.id.custom_website_url_title, 8);
    }
    // views
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    private FragmentStartupBindingImpl.AuthClickListener mAuthAuthCheckKidsModeDialog;
    /**
     * Bits: 0x1 is the customWebsiteUrl LiveData (slot 0), 0x2 settings (slot 1), 0x4 the
     * customBaseUrl LiveData (slot 2), 0x8 auth (slot 3) and 0x10 a full rebind. They are read and
     * written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentStartupBindingImpl(final DataBindingComponent bindingComponent, final View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStartupBindingImpl(final DataBindingComponent bindingComponent, final View _root, final java.lang.Object[] bindings) {
        // Four observed slots match the four cases of onFieldChange. Array slots 3 and 5 are the
        // two clickable layouts that this class keeps itself.
        super(bindingComponent, _root, 4
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[0]
        );
        this.firstAuthButton.setTag(null);
        this.secondAuthButton.setTag(null);
        this.titleView.setTag(null);
        this.websiteUrlText.setTag(null);
        this.authLabel.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView4.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback6 = new ClickListenerImpl(this, 1);
        // Source ids: 1 (mCallback6, on mboundView2) opens the base URL dialog, and 2 (mCallback5,
        // on mboundView4) opens the website URL dialog. onClick switches on these ids.
        mCallback5 = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so the next pass rewrites every view
                // and installs the click listeners guarded by 0x10 alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 288 is the settings variable id and 166 the auth id; any other id returns false.
        if (288 == variableId) {
            setSettings((SettingsVO) variable);
        }
        else if (166 == variableId) {
            setAuth((AuthVO) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setAuth(AuthVO Auth) {
        // Observes the auth object in slot 3, so its change notifications reach onChangeAuth and
        // set bit 0x8.
        updateRegistration(3, Auth);
        this.mAuth = Auth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    /**
     * StartupFragment hands the sign-in view object in as the view model: it is the auth variable.
     */
    @Override
    public void setViewModel(AuthVO viewModel) {
        setAuth(viewModel);
    }

    public void setSettings(SettingsVO Settings) {
        // Observes settings in slot 1. Bit 0x2 is in both URL masks, so the LiveData for both URLs
        // is fetched again from the new settings and observed afresh.
        updateRegistration(1, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the URL LiveData registered during executeBindings; slots 1 and 3 are
        // the settings and auth objects.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsCustomWebsiteUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettings((SettingsVO) object, fieldId);
            case 2 :
                return onChangeSettingsCustomBaseUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAuth((AuthVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsCustomWebsiteUrl(androidx.lifecycle.LiveData<java.lang.String> SettingsCustomWebsiteUrl, int fieldId) {
        // LiveData changes arrive with field id 0. A new website URL sets 0x1, which matches only
        // the 0x13 mask, so only the website URL text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettings(SettingsVO Settings, int fieldId) {
        // Only whole-object changes, field id 0, count here. Notifications for individual
        // SettingsVO properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsCustomBaseUrl(androidx.lifecycle.LiveData<java.lang.String> SettingsCustomBaseUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuth(AuthVO Auth, int fieldId) {
        // Same rule for auth: only field id 0 leads to a rebind, and that rebind resets both
        // button listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Unknown source ids fall through and do nothing. Each case also does nothing while no
        // settings are bound.
        switch(sourceId) {
            case 1: {
                com.solranex.viewmodel.viewObject.SettingsVO settings = mSettings;
                if (settings != null) {
                    settings.openUpdateBaseUrlDialog();
                }
                break;
            }
            case 2: {
                com.solranex.viewmodel.viewObject.SettingsVO settings = mSettings;
                if (settings != null) {
                    settings.openUpdateWebsiteUrlDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes arriving during the pass
        // set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solranex.viewmodel.viewObject.SettingsVO settings = mSettings;
        com.solranex.viewmodel.viewObject.AuthVO auth = mAuth;
        FragmentStartupBindingImpl.AuthClickListener authClickListener = null;
        java.lang.String settingsCustomWebsiteUrlMValue;
        java.lang.String settingsCustomBaseUrlMValue;

        // 0x17 is the union of both URL masks. Example: a new base URL value sets 0x4, which
        // matches 0x16 but not 0x13, so only the title text is rewritten.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> settingsCustomWebsiteUrl;
                if (settings != null) {
                    settingsCustomWebsiteUrl = settings.getCustomWebsiteUrl();
                } else {
                    settingsCustomWebsiteUrl = null;
                }
                // Re-registers slot 0 on the LiveData returned by the current settings, so later
                // values posted to it set bit 0x1. The current value is read right away for
                // display.
                updateLiveDataRegistration(0, settingsCustomWebsiteUrl);
                if (settingsCustomWebsiteUrl != null) {
                    settingsCustomWebsiteUrlMValue = settingsCustomWebsiteUrl.getValue();
                } else {
                    settingsCustomWebsiteUrlMValue = null;
                }
            } else {
                settingsCustomWebsiteUrlMValue = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> settingsCustomBaseUrl;
                if (settings != null) {
                    settingsCustomBaseUrl = settings.getCustomBaseUrl();
                } else {
                    settingsCustomBaseUrl = null;
                }
                // Same for slot 2 and the base URL, whose value goes to the title view.
                updateLiveDataRegistration(2, settingsCustomBaseUrl);
                if (settingsCustomBaseUrl != null) {
                    settingsCustomBaseUrlMValue = settingsCustomBaseUrl.getValue();
                } else {
                    settingsCustomBaseUrlMValue = null;
                }
            } else {
                settingsCustomBaseUrlMValue = null;
            }
        } else {
            settingsCustomBaseUrlMValue = null;
            settingsCustomWebsiteUrlMValue = null;
        }
        long authDirtyFlags = dirtyFlags & 0x18L;
        // When auth bits are set but no auth is bound, authClickListener stays null and both
        // buttons are given a null listener.
        if (authDirtyFlags != 0 && auth != null) {
            FragmentStartupBindingImpl.AuthClickListener listener = mAuthAuthCheckKidsModeDialog;
            if (listener == null) {
                listener = new FragmentStartupBindingImpl.AuthClickListener();
                mAuthAuthCheckKidsModeDialog = listener;
            }
            // setValue returns the listener itself for a non-null auth, so both buttons share one
            // instance.
            authClickListener = listener.setValue(auth);
        }
        // batch finished
        if (authDirtyFlags != 0) {
            this.firstAuthButton.setOnClickListener(authClickListener);
            this.secondAuthButton.setOnClickListener(authClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, settingsCustomBaseUrlMValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.websiteUrlText, settingsCustomWebsiteUrlMValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Guarded by 0x10 alone: both layouts are passed false to setVisibleOrGone and given
            // their click listeners only on a full rebind.
            BindingAdaptersKt.setVisibleOrGone(this.mboundView2, false);
            this.mboundView2.setOnClickListener(mCallback6);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView4, false);
            this.mboundView4.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    public static class AuthClickListener implements View.OnClickListener{
        private AuthVO value;
        /**
         * Returns null for a null value, so the caller can hand the result straight to
         * setOnClickListener.
         */
        public AuthClickListener setValue(AuthVO value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to AuthVO.click; executeBindings only calls setValue with
            // a non-null auth.
            this.value.click(arg0);
        }
    }
}
