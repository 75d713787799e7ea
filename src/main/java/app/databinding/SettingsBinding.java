/*
 * Keeps a settings screen in step with a SettingsVO and a SyncVO, and passes the SyncVO to an
 * included sync-info binding. Setters, observed VO fields and two observed LiveData URL values set
 * bits in mDirtyFlags. executeBindings takes and clears those bits, reads only what they need,
 * updates switches, texts, row visibility and click handlers, and finally runs the included
 * binding. Switch and row events go through final listeners built once with a source id, which
 * _internalCallbackOnClick and _internalCallbackOnCheckedChange route to SettingsVO actions on the
 * current mSettings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solranex.util.BindingAdaptersKt;

public class SettingsBinding extends SettingsBindingBase implements callback.OnClickListener.Listener, callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for all 28 binding slots. The dialog_sync_info layout is included under slot 1,
        // the root LinearLayout, and its binding is placed in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, new String[]{"dialog_sync_info"}, new int[]{13}, new int[]{com.solranex.R.layout.dialog_sync_info});
        // Plain view ids mapped to slots 14 to 27; the constructor hands these views to the base
        // class, and no values are bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.reader_settings_title, 14);
        sViewsWithIds.put(com.solranex.R.id.use_volume_keys_title, 15);
        sViewsWithIds.put(com.solranex.R.id.use_volume_keys_subtitle, 16);
        sViewsWithIds.put(com.solranex.R.id.enable_screen_control_title, 17);
        sViewsWithIds.put(com.solranex.R.id.enable_screen_control_subtitle, 18);
        sViewsWithIds.put(com.solranex.R.id.audio_title, 19);
        sViewsWithIds.put(com.solranex.R.id.audio_sd_card_title, 20);
        sViewsWithIds.put(com.solranex.R.id.audio_sd_card_subtitle, 21);
        sViewsWithIds.put(com.solranex.R.id.tv_notice_scoring, 22);
        sViewsWithIds.put(com.solranex.R.id.tv_notice_settings, 23);
        sViewsWithIds.put(com.solranex.R.id.tv_sync, 24);
        sViewsWithIds.put(com.solranex.R.id.enable_analytics_title, 25);
        sViewsWithIds.put(com.solranex.R.id.custom_base_url_title, 26);
        sViewsWithIds.put(com.solranex.R.id.custom_website_url_title, 27);
    }

    // views
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mEnableAnalyticsListener;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mEnableVolumeKeysListener;
    @NonNull
    private final android.view.View.OnClickListener mOpenBaseUrlListener;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mEnableScreenControlListener;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mEnableAudioSdCardListener;
    @NonNull
    private final android.view.View.OnClickListener mOpenWebsiteUrlListener;
    @NonNull
    private final android.view.View.OnClickListener mOpenScoringListener;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @Nullable
    private final DialogSyncInfoBinding mSyncInfoBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mBaseUrlRow;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mWebsiteUrlRow;
    // variables
    private SettingsBinding.SettingsClickListener mOpenSettingsListener;

    public SettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local objects: settings at id 0, the website URL LiveData at 1, the base
        // URL LiveData at 2 and sync at 3.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[21]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (android.widget.TextView) bindings[15]
        );
        this.mAudioSdCardSwitch.setTag(null);
        this.mBaseUrlImage.setTag(null);
        this.mWebsiteUrlImage.setTag(null);
        this.mAudioSdCardRow.setTag(null);
        this.mAnalyticsSwitch.setTag(null);
        this.mScreenControlSwitch.setTag(null);
        this.mCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mSyncInfoBinding = (DialogSyncInfoBinding) bindings[13];
        setContainedBinding(this.mSyncInfoBinding);
        this.mBaseUrlRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mBaseUrlRow.setTag(null);
        this.mWebsiteUrlRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mWebsiteUrlRow.setTag(null);
        this.mOpenSettingsRow.setTag(null);
        this.mScoringRow.setTag(null);
        this.mVolumeKeysSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mEnableAnalyticsListener = new callback.OnCheckedChangeListener(this, 5);
        mEnableVolumeKeysListener = new callback.OnCheckedChangeListener(this, 1);
        mOpenBaseUrlListener = new callback.OnClickListener(this, 6);
        mEnableScreenControlListener = new callback.OnCheckedChangeListener(this, 2);
        mEnableAudioSdCardListener = new callback.OnCheckedChangeListener(this, 3);
        mOpenWebsiteUrlListener = new callback.OnClickListener(this, 7);
        mOpenScoringListener = new callback.OnClickListener(this, 4);
        // Runs after every view and listener field is assigned, so the first pass can attach them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-refresh bit. Every mask in executeBindings contains it, and it
            // alone runs the one-time setup of listeners, hidden rows and the background.
            mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, because its own views are bound by its own
        // pass.
        mSyncInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, because this binding runs that
        // work in executeBindings.
        if (mSyncInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 288 takes a SettingsVO and 319 a SyncVO; a value of the wrong type fails the cast,
        // and other ids return false.
        if (288 == variableId) {
            setSettings((com.solranex.viewmodel.viewObject.SettingsVO) variable);
        } else if (319 == variableId) {
            setSync((com.solranex.viewmodel.viewObject.SyncVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettings(@Nullable com.solranex.viewmodel.viewObject.SettingsVO Settings) {
        // Registering at local id 0 routes the VO's property changes to onChangeSettings; 0x1 is
        // in every settings mask, so all settings-driven views refresh.
        updateRegistration(0, Settings);
        this.mSettings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    public void setSync(@Nullable com.solranex.viewmodel.viewObject.SyncVO Sync) {
        // Registering at local id 3 routes change notices to onChangeSync. Bit 0x8 is used only by
        // mask 0x208, so only the included binding is updated.
        updateRegistration(3, Sync);
        this.mSync = Sync;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mSyncInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettings((com.solranex.viewmodel.viewObject.SettingsVO) object, fieldId);
            case 1:
                return onChangeSettingsCustomWebsiteUrl((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeSettingsCustomBaseUrl((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeSync((com.solranex.viewmodel.viewObject.SyncVO) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettings(com.solranex.viewmodel.viewObject.SettingsVO Settings, int fieldId) {
        // Field id 0 means all properties changed, so it gets the same bit as replacing the VO.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 338) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 274) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsCustomBaseUrl(androidx.lifecycle.LiveData<String> SettingsCustomBaseUrl, int fieldId) {
        // A LiveData only reports field id 0 when its value changes; bit 0x4 is in mask 0x205, so
        // only the base URL text is set again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsCustomWebsiteUrl(androidx.lifecycle.LiveData<String> SettingsCustomWebsiteUrl, int fieldId) {
        // Bit 0x2 is in mask 0x203, so only the website URL text is set again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSync(com.solranex.viewmodel.viewObject.SyncVO Sync, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solranex.viewmodel.viewObject.SettingsVO settings = mSettings;
        com.solranex.viewmodel.viewObject.SyncVO sync = mSync;
        boolean settingsEnableAudioSdCard = false;
        boolean settingsScoringEnabled = false;
        java.lang.String settingsCustomWebsiteUrlGetValue = null;
        androidx.lifecycle.LiveData<String> settingsCustomWebsiteUrl = null;
        boolean settingsAnalyticsEnabled = false;
        java.lang.String settingsCustomBaseUrlGetValue = null;
        boolean settingsEnableScreenControl = false;
        androidx.lifecycle.LiveData<String> settingsCustomBaseUrl = null;
        SettingsClickListener androidViewViewOnClickListenerSettings = null;
        boolean settingsUseVolumeKeys = false;

        // 0x3f7 covers every bit except 0x8. Example: after only setSync the copy is 0x8, this
        // block is skipped, no settings getter runs, and only the 0x208 step fires.
        if ((dirtyFlags & 0x3f7L) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                // With a null settings object every boolean keeps its default false, so the
                // switches show unchecked and the scoring row is hidden.
                if (settings != null) {
                    // read settings.audioUseSdCard
                    settingsEnableAudioSdCard = settings.getAudioUseSdCard();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (settings != null) {
                    // read settings.scoringEnabled
                    settingsScoringEnabled = settings.isScoringEnabled();
                }
            }
            // The LiveData is fetched again and registered at local id 1 on every matching pass,
            // so if settings returns a different LiveData, that one is observed instead.
            if ((dirtyFlags & 0x203L) != 0) {
                if (settings != null) {
                    // read settings.getCustomWebsiteUrl()
                    settingsCustomWebsiteUrl = settings.getCustomWebsiteUrl();
                }
                updateLiveDataRegistration(1, settingsCustomWebsiteUrl);

                // The value stays null when settings or the LiveData is null or holds no value,
                // and null is then passed to setText.
                if (settingsCustomWebsiteUrl != null) {
                    // read settings.getCustomWebsiteUrl().getValue()
                    settingsCustomWebsiteUrlGetValue = settingsCustomWebsiteUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (settings != null) {
                    // read settings.getCustomBaseUrl()
                    settingsCustomBaseUrl = settings.getCustomBaseUrl();
                }
                // Same handling as the website URL, at local id 2 for the base URL.
                updateLiveDataRegistration(2, settingsCustomBaseUrl);

                if (settingsCustomBaseUrl != null) {
                    // read settings.getCustomBaseUrl().getValue()
                    settingsCustomBaseUrlGetValue = settingsCustomBaseUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (settings != null) {
                    // read settings.analyticsEnabled
                    settingsAnalyticsEnabled = settings.getAnalyticsEnabled();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (settings != null) {
                    // read settings.enableScreenControl
                    settingsEnableScreenControl = settings.getEnableScreenControl();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (settings != null) {
                    // read settings.useVolumeKeys
                    settingsUseVolumeKeys = settings.getUseVolumeKeys();
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                // One SettingsClickListener is reused; setValue rebinds it to the current settings
                // object.
                if (settings != null) {
                    // read settings != null ? settings.onClick(view) : null
                    androidViewViewOnClickListenerSettings = (((mOpenSettingsListener == null) ? (mOpenSettingsListener = new SettingsClickListener()) : mOpenSettingsListener).setValue(settings));
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            dirtyFlags |= 0x400L;
        }
        // batch finished
        if ((dirtyFlags & 0x241L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mAudioSdCardSwitch, settingsEnableAudioSdCard);
        }
        // Runs only on full refresh. It attaches the final switch and row listeners, sets the
        // white background, and hides the audio SD card row and both URL rows with a constant
        // false, so no settings value shows them again.
        if ((dirtyFlags & 0x200L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mAudioSdCardSwitch, mEnableAudioSdCardListener, null);
            BindingAdaptersKt.setVisibleOrGone(this.mAudioSdCardRow, false);
            CompoundButtonBindingAdapter.setListeners(this.mAnalyticsSwitch, this.mEnableAnalyticsListener, null);
            CompoundButtonBindingAdapter.setListeners(this.mScreenControlSwitch, this.mEnableScreenControlListener, null);
            ViewBindingAdapter.setBackground(this.mCoordinatorLayout, Converters.convertColorToDrawable(getColorFromResource(mCoordinatorLayout, com.solranex.R.color.white)));
            BindingAdaptersKt.setVisibleOrGone(this.mBaseUrlRow, false);
            this.mBaseUrlRow.setOnClickListener(mOpenWebsiteUrlListener);
            BindingAdaptersKt.setVisibleOrGone(this.mWebsiteUrlRow, false);
            this.mWebsiteUrlRow.setOnClickListener(mOpenBaseUrlListener);
            this.mScoringRow.setOnClickListener(mOpenScoringListener);
            CompoundButtonBindingAdapter.setListeners(this.mVolumeKeysSwitch, this.mEnableVolumeKeysListener, null);
        }
        // Set when settings was replaced, on full refresh, or when the base URL LiveData changes.
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.mBaseUrlImage, settingsCustomBaseUrlGetValue);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.mWebsiteUrlImage, settingsCustomWebsiteUrlGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mAnalyticsSwitch, settingsAnalyticsEnabled);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mScreenControlSwitch, settingsEnableScreenControl);
        }
        // The SyncVO is handed over only when sync was set, changed or on full refresh.
        if ((dirtyFlags & 0x208L) != 0) {
            this.mSyncInfoBinding.setViewModel(sync);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // A null listener, which happens when settings is null, leaves the row with no click
            // handler.
            this.mOpenSettingsRow.setOnClickListener(androidViewViewOnClickListenerSettings);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The scoring row is shown only while scoringEnabled is true; field 274 or a new
            // settings object refreshes it.
            BindingAdaptersKt.setVisibleOrGone(this.mScoringRow, settingsScoringEnabled);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mVolumeKeysSwitch, settingsUseVolumeKeys);
        }
        // The included binding runs last, after setViewModel, so its pass already sees the new
        // SyncVO.
        executeBindingsOn(mSyncInfoBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.solranex.viewmodel.viewObject.SettingsVO settings = mSettings;
        // settings != null
        boolean settingsJavaLangObjectNull = false;

        switch(sourceId) {
            case 7: {
                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {
                    settings.openUpdateWebsiteUrlDialog();
                }
                break;
            }
            case 4: {
                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {
                    settings.onOpenScoringPreferencesClick();
                }
                break;
            }
            case 6: {
                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {
                    settings.openUpdateBaseUrlDialog();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChange(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.solranex.viewmodel.viewObject.SettingsVO settings = mSettings;
        // settings != null
        boolean settingsJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {
                    settings.enableVolumeKeysControl(callbackArg_1);
                }
                break;
            }
            case 2: {
                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {
                    settings.enableScreenControl(callbackArg_1);
                }
                break;
            }
            case 3: {
                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {
                    settings.enableAudioSdCard(callbackArg_1);
                }
                break;
            }
            case 5: {
                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {
                    settings.enableAnalytics(callbackArg_1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
        public static class SettingsClickListener implements android.view.View.OnClickListener{
            private com.solranex.viewmodel.viewObject.SettingsVO value;
            /**
             * Returning null for a null value makes the binding attach no listener instead of one
             * whose click would dereference null.
             */
            public SettingsClickListener setValue(com.solranex.viewmodel.viewObject.SettingsVO value) {
                this.value = value;
                return value == null ? null : this;
            }

            @Override
            public void onClick(android.view.View arg0) {
                // Delegates to the SettingsVO most recently given to setValue.
                this.value.onClick(arg0);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
