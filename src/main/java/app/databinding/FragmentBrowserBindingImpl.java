/*
 * Binds a browser screen layout: a web view, a progress container and bar, a retry container, a
 * promo block with a message, and two buttons. The BrowserVO in slot 1 is observed. Its
 * whole-object change sets bit 0x2, and property ids 201, 239 and 240 set bits 0x8, 0x10 and 0x20.
 * executeBindings uses masks over those bits and the full-rebind bit 0x40 to read only the
 * BrowserVO values whose views need updating. Button clicks go through two callbacks that call the
 * BrowserViewModel read at click time. Bits 0x80 to 0x1000 are set only during a pass.
 */
package app.databinding;

import android.view.View;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding implements callback.ClickListenerImpl.ClickCallback {
    
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 8 to 11 are found by id rather than by tag; slot 8 is an included layout, which
        // the constructor binds to PromoCodeBinding when it is present.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.viewPromoCode, 8);
        sViewsWithIds.put(com.solranex.R.id.icPromocodeGift, 9);
        sViewsWithIds.put(com.solranex.R.id.tvPromoCodeTitle, 10);
        sViewsWithIds.put(com.solranex.R.id.tvPromoCodeDescription, 11);
    }

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mProgressContainer;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRetryContainer;
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar mProgressBar;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mPromoContainer;
    @androidx.annotation.NonNull
    private final com.google.android.material.button.MaterialButton mCloseButton;
    @androidx.annotation.NonNull
    private final com.google.android.material.button.MaterialButton mRetryButton;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mRetryClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCloseClickListener;

    public FragmentBrowserBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots, indices 0 to 11: slots 0 to 7 come from tagged views, and slots 8 to 11
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local slots: slot 0 for SettingsVO and slot 1 for
        // BrowserVO in onFieldChange.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , bindings[8] != null ? PromoCodeBinding.bind((android.view.View) bindings[8]) : null
            , (android.webkit.WebView) bindings[1]
            );
        this.mProgressContainer = (android.widget.FrameLayout) bindings[0];
        this.mProgressContainer.setTag(null);
        this.mRetryContainer = (android.widget.FrameLayout) bindings[2];
        this.mRetryContainer.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[3];
        this.mProgressBar.setTag(null);
        this.mPromoContainer = (android.widget.LinearLayout) bindings[4];
        this.mPromoContainer.setTag(null);
        this.mCloseButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mCloseButton.setTag(null);
        this.mRetryButton = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mRetryButton.setTag(null);
        this.titleView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mRetryClickListener = new callback.ClickListenerImpl(this, 1);
        mCloseClickListener = new callback.ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit 0x40, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false and changes nothing.
        if (288 == variableId) {
            setSettings((com.solranex.viewmodel.viewObject.SettingsVO) variable);
        }
        else if (46 == variableId) {
            setBrowser((com.solranex.viewmodel.viewObject.BrowserVO) variable);
        }
        else if (349 == variableId) {
            setBrowserViewModel((com.solranex.ui.browser.BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onChangeSettingsVo and slot 1 to onChangeBrowserVo; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsVo((com.solranex.viewmodel.viewObject.SettingsVO) object, fieldId);
            case 1 :
                return onChangeBrowserVo((com.solranex.viewmodel.viewObject.BrowserVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsVo(com.solranex.viewmodel.viewObject.SettingsVO SettingsVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrowserVo(com.solranex.viewmodel.viewObject.BrowserVO BrowserVo, int fieldId) {
        // Field id 0 marks the whole BrowserVO with 0x2, which every browser mask includes. Ids
        // 201, 239 and 240 set narrower bits, so only the matching views refresh. For example, id
        // 240 sets 0x20, and in executeBindings only the 0x62 mask picks it up, so just the
        // progress value is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSettings(@androidx.annotation.Nullable com.solranex.viewmodel.viewObject.SettingsVO Settings) {
        // Only stores the settings object: it registers no observer, sets no dirty bit and
        // requests no rebind, and executeBindings reads nothing from it.
        this.mSettings = Settings;
    }
    @Override
    public void setBrowser(@androidx.annotation.Nullable com.solranex.viewmodel.viewObject.BrowserVO Browser) {
        // Moves the observer in slot 1 to the new BrowserVO, so its property notices reach
        // onChangeBrowserVo.
        updateRegistration(1, Browser);
        this.mBrowser = Browser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from mRetryClickListener and calls checkAuthorization(); source 2
            // comes from mCloseClickListener and calls reloadPage(). With no view model set, the
            // click is ignored.
            case 1: {
                // localize variables for thread safety
                // browserViewModel != null
                boolean browserViewModelJavaLangObjectNull = false;
                // browserViewModel
                com.solranex.ui.browser.BrowserViewModel browserViewModel = mBrowserViewModel;



                browserViewModelJavaLangObjectNull = (browserViewModel) != (null);
                if (browserViewModelJavaLangObjectNull) {


                    // browserViewModel.checkAuthorization()
                    browserViewModel.checkAuthorization();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // browserViewModel != null
                boolean browserViewModelJavaLangObjectNull = false;
                // browserViewModel
                com.solranex.ui.browser.BrowserViewModel browserViewModel = mBrowserViewModel;



                browserViewModelJavaLangObjectNull = (browserViewModel) != (null);
                if (browserViewModelJavaLangObjectNull) {


                    // browserViewModel.reloadPage()
                    browserViewModel.reloadPage();
                }
                break;
            }
        }
    }

    @Override
    public void setBrowserViewModel(@androidx.annotation.Nullable com.solranex.ui.browser.BrowserViewModel BrowserViewModel) {
        // The view model is not observed. Bit 0x4 is in none of the masks in executeBindings,
        // because onClick reads mBrowserViewModel at click time.
        this.mBrowserViewModel = BrowserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set later by property notices
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solranex.viewmodel.viewObject.BrowserVO browser = this.mBrowser;
        int progressContainerAndroidVisibilityBrowserIsProgressInteger08 = 0;
        int progressBarAndroidProgressBrowserGetProgressValue = 0;
        boolean browserIsNoContentFail = false;
        java.lang.String browserNoContentFailMessage = null;
        boolean browserIsProgress = false;
        int promoContainerAndroidVisibilityBrowserIsNoContentFailInteger80 = 0;
        int webViewAndroidVisibilityBrowserIsNoContentFailInteger80 = 0;
        boolean browserIsNoContentFailNot = false;

        // 0x7a is the union of the browser bits 0x2, 0x8, 0x10 and 0x20 with the full-rebind bit
        // 0x40; when none is set, the whole read block is skipped.
        if ((dirtyFlags & 0x7aL) != 0) {


            if ((dirtyFlags & 0x42L) != 0) {
                // With a null BrowserVO every read is skipped and the defaults apply: message
                // null, progress 0, isProgress false and isNoContentFail false.
                if (browser != null) {
                    // read browser.noContentFailMessage()
                    browserNoContentFailMessage = browser.noContentFailMessage();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (browser != null) {
                    // read browser.getProgressValue()
                    progressBarAndroidProgressBrowserGetProgressValue = browser.getProgressValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (browser != null) {
                    // read browser.isProgress()
                    browserIsProgress = browser.isProgress();
                }
                if(browserIsProgress) {
                            dirtyFlags |= 0x1000L;
                }
                else {
                            dirtyFlags |= 0x800L;
                }
                // read browser.isProgress() ? View.VISIBLE : View.GONE
                progressContainerAndroidVisibilityBrowserIsProgressInteger08 = ((browserIsProgress) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (browser != null) {
                    // read browser.isNoContentFail()
                    browserIsNoContentFail = browser.isNoContentFail();
                }
                if(browserIsNoContentFail) {
                            dirtyFlags |= 0x400L;
                }
                else {
                            dirtyFlags |= 0x200L;
                }
                // read browser.isNoContentFail() ? View.VISIBLE : View.GONE
                promoContainerAndroidVisibilityBrowserIsNoContentFailInteger80 = ((browserIsNoContentFail) ? (View.VISIBLE) : (View.GONE));
                browserIsNoContentFailNot = !browserIsNoContentFail;
                if(browserIsNoContentFailNot) {
                            dirtyFlags |= 0x100L;
                }
                else {
                            dirtyFlags |= 0x80L;
                }
                // read browser.isNoContentFail() ? View.GONE : View.VISIBLE
                webViewAndroidVisibilityBrowserIsNoContentFailInteger80 = ((!browserIsNoContentFailNot) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            app.font.BindingAdapters.setViewVisibility(this.mRetryContainer, progressContainerAndroidVisibilityBrowserIsProgressInteger08);
            app.font.BindingAdapters.setViewVisibility(this.mProgressBar, progressContainerAndroidVisibilityBrowserIsProgressInteger08);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs on the browser bit, on bit 0x20 from property 240, or on a full rebind.
            this.mProgressBar.setProgress(progressBarAndroidProgressBrowserGetProgressValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            app.font.BindingAdapters.setViewVisibility(this.mPromoContainer, promoContainerAndroidVisibilityBrowserIsNoContentFailInteger80);
            app.font.BindingAdapters.setViewVisibility(this.webView, webViewAndroidVisibilityBrowserIsNoContentFailInteger80);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full rebind, since both listeners are final. mCloseButton receives the
            // source-1 listener, which calls checkAuthorization, and mRetryButton receives the
            // source-2 listener, which calls reloadPage.
            this.mCloseButton.setOnClickListener(mRetryClickListener);
            this.mRetryButton.setOnClickListener(mCloseClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null message, including when no BrowserVO is set, reaches setText as null, which
            // TextView shows as empty text.
            this.titleView.setText(browserNoContentFailMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
