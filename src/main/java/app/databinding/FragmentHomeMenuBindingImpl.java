/*
 * Binds the home menu layout, which holds two included layouts, to four variables. A MenuNavigator
 * is passed to the account include. A HomeMenuViewModel supplies signed-in and balance LiveData
 * and is passed to the languages include. A MenuActionHandler receives every click, and a
 * LanguageListener is only stored. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, re-reads the affected LiveData,
 * writes views, hands the view models to the includes and then runs the includes' own pending
 * bindings. Fourteen rows and buttons share onClick, and each one's source id picks the handler
 * method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeMenuBindingImpl extends FragmentHomeMenuBinding implements callback.ClickListenerImpl.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 52 slots cover every mapped view. setIncludes records that the view at index 2 holds two
        // includes, placed at indices 17 and 18 with these layout names and resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(
                2,
                new String[] {"fragment_home_menu_account", "layout_languages"},
                new int[] {17, 18},
                new int[] {com.solranex.R.layout.fragment_home_menu_account, com.solranex.R.layout.layout_languages});
        // Views that need only their id are mapped here to slots 19 through 51 so that mapBindings
        // can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.title, 19);
        sViewsWithIds.put(com.solranex.R.id.fragment_container, 20);
        sViewsWithIds.put(com.solranex.R.id.user_image, 21);
        sViewsWithIds.put(com.solranex.R.id.user_balance, 22);
        sViewsWithIds.put(com.solranex.R.id.expand_account_actions, 23);
        sViewsWithIds.put(com.solranex.R.id.sign_in_icon, 24);
        sViewsWithIds.put(com.solranex.R.id.sign_in_title, 25);
        sViewsWithIds.put(com.solranex.R.id.sign_up_icon, 26);
        sViewsWithIds.put(com.solranex.R.id.sign_up_title, 27);
        sViewsWithIds.put(com.solranex.R.id.library_icon, 28);
        sViewsWithIds.put(com.solranex.R.id.library_title, 29);
        sViewsWithIds.put(com.solranex.R.id.genres_icon, 30);
        sViewsWithIds.put(com.solranex.R.id.genres_title, 31);
        sViewsWithIds.put(com.solranex.R.id.genres_chevron, 32);
        sViewsWithIds.put(com.solranex.R.id.collections_icon, 33);
        sViewsWithIds.put(com.solranex.R.id.collections_title, 34);
        sViewsWithIds.put(com.solranex.R.id.collections_chevron, 35);
        sViewsWithIds.put(com.solranex.R.id.contests_icon, 36);
        sViewsWithIds.put(com.solranex.R.id.contests_title, 37);
        sViewsWithIds.put(com.solranex.R.id.blogs_icon, 38);
        sViewsWithIds.put(com.solranex.R.id.blogs_title, 39);
        sViewsWithIds.put(com.solranex.R.id.publish_icon, 40);
        sViewsWithIds.put(com.solranex.R.id.publish_title, 41);
        sViewsWithIds.put(com.solranex.R.id.settings_icon, 42);
        sViewsWithIds.put(com.solranex.R.id.settings_title, 43);
        sViewsWithIds.put(com.solranex.R.id.language_icon, 44);
        sViewsWithIds.put(com.solranex.R.id.language_title, 45);
        sViewsWithIds.put(com.solranex.R.id.expand_languages_actions, 46);
        sViewsWithIds.put(com.solranex.R.id.feedback_icon, 47);
        sViewsWithIds.put(com.solranex.R.id.feedback_title, 48);
        sViewsWithIds.put(com.solranex.R.id.about_icon, 49);
        sViewsWithIds.put(com.solranex.R.id.about_title, 50);
        sViewsWithIds.put(com.solranex.R.id.about_chevron, 51);
    }
    // dirty flags, one bit per observed field and variable
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Most of the private mboundView rows are used only to receive click listeners in
     * executeBindings. mboundView0 is the root and mboundView2 holds the two includes.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener13;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener9;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener14;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener10;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener7;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener11;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener12;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener8;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener1;

    public FragmentHomeMenuBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the 52-slot array in a single walk of the inflated tree, using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field slots: 0 the account include, 1 signedIn, 2 userBalance
        // and 3 the languages include. These match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (HomeMenuBinding) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (LanguagesLayoutBinding) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextSwitcher) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // This binding becomes the container of each include, so a rebind that an include requests
        // is scheduled through this binding.
        setContainedBinding(this.accountBinding);
        this.backButton.setTag(null);
        setContainedBinding(this.languagesBinding);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nightModeRow.setTag(null);
        this.signInPromptRow.setTag(null);
        this.signOutRow.setTag(null);
        this.titleText.setTag(null);
        this.viewToggleButton.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener13 = new callback.ClickListenerImpl(this, 13);
        mClickListener9 = new callback.ClickListenerImpl(this, 9);
        mClickListener4 = new callback.ClickListenerImpl(this, 4);
        mClickListener14 = new callback.ClickListenerImpl(this, 14);
        mClickListener10 = new callback.ClickListenerImpl(this, 10);
        mClickListener7 = new callback.ClickListenerImpl(this, 7);
        mClickListener3 = new callback.ClickListenerImpl(this, 3);
        mClickListener11 = new callback.ClickListenerImpl(this, 11);
        mClickListener6 = new callback.ClickListenerImpl(this, 6);
        mClickListener2 = new callback.ClickListenerImpl(this, 2);
        mClickListener12 = new callback.ClickListenerImpl(this, 12);
        mClickListener8 = new callback.ClickListenerImpl(this, 8);
        mClickListener5 = new callback.ClickListenerImpl(this, 5);
        mClickListener1 = new callback.ClickListenerImpl(this, 1);
        // The first full pass attaches all 14 listeners and binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this single bit makes every
                // block run. For example, 0x100 & 0x182 is non-zero.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so they also bind fully on the next pass and not only
        // on their own changes.
        accountBinding.invalidateAll();
        languagesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include counts as pending here, because this binding's pass is
        // what executes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountBinding.hasPendingBindings()) {
            return true;
        }
        if (languagesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId picks the slot, and each handler sets bit 1 << slot only when fieldId is 0. The
     * bits are 0x1, 0x2, 0x4 and 0x8 for slots 0 to 3. A false result means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountLayout((HomeMenuBinding) object, fieldId);
            case 1 :
                return onChangeSignedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUserBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLanguagesLayout((LanguagesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountLayout(HomeMenuBinding AccountLayout, int fieldId) {
        // fieldId 0 is the whole-object change. Property-level ids from the include leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedIn(androidx.lifecycle.LiveData<java.lang.Boolean> SignedIn, int fieldId) {
        // Bit 0x2 selects the signed-in block and the viewToggleButton update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBalance(androidx.lifecycle.LiveData<java.lang.String> UserBalance, int fieldId) {
        // Bit 0x4 selects the balance block and the titleText update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguagesLayout(LanguagesLayoutBinding LanguagesLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Four ids are accepted: 3 menu state, 163 menu actions, 150 language listener and 349
        // menu view model. Any other id returns false so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setMenuState((com.solranex.ui.home.menu.MenuNavigator) variable);
        }
        else if (163 == variableId) {
            setMenuActions((com.solranex.ui.home.menu.MenuActionHandler) variable);
        }
        else if (150 == variableId) {
            setLanguageListener((language.LanguageListener) variable);
        }
        else if (349 == variableId) {
            setMenuViewModel((com.solranex.ui.home.menu.HomeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuState(@Nullable com.solranex.ui.home.menu.MenuNavigator ViewModel) {
        // The navigator is kept in mViewModel. Its bit 0x10 only feeds the 0x110 check, which
        // passes it to the account include.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMenuActions(@Nullable com.solranex.ui.home.menu.MenuActionHandler ClickHandler) {
        // Bit 0x20 matches no mask in executeBindings. The handler still takes effect because
        // onClick reads mClickHandler at click time.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setMenuViewModel(@Nullable com.solranex.ui.home.menu.HomeMenuViewModel AccountViewModel) {
        // Bit 0x80 lies inside 0x186, 0x182, 0x184 and 0x180. A new model therefore re-reads both
        // LiveData values and is passed to the languages include, all in one pass.
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }
    public void setLanguageListener(@Nullable language.LanguageListener LanguageListener) {
        // The listener is stored with no dirty bit, no notifyPropertyChanged and no rebind
        // request, so this call alone starts no binding pass.
        this.mLanguageListener = LanguageListener;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock. A change arriving during the
        // pass sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solranex.ui.home.menu.MenuNavigator viewModel = mViewModel;
        boolean signedInGetValue = false;
        com.solranex.ui.home.menu.HomeMenuViewModel accountViewModel = mAccountViewModel;
        java.lang.String userBalanceGetValue = null;
        // 0x186 combines the full pass (0x100), a new account model (0x80), a balance change (0x4)
        // and a signed-in change (0x2). Without any of these, neither LiveData is touched.
        if ((dirtyFlags & 0x186L) != 0) {
            // For example, a signed-in change leaves 0x2. Since 0x2 & 0x182 is non-zero, this
            // block runs, while 0x2 & 0x184 is zero, so the balance block is skipped.
            if ((dirtyFlags & 0x182L) != 0) {
                // read (accountViewModel != null) ? (accountViewModel.isSignedIn()) : (null)
                androidx.lifecycle.LiveData<java.lang.Boolean> accountViewModelSignedIn = null;
                if (accountViewModel != null) {
                    accountViewModelSignedIn = accountViewModel.isSignedIn();
                }
                // Registering slot 1 on every run moves the observer to the current model's
                // LiveData, and passing null removes it.
                updateLiveDataRegistration(1, accountViewModelSignedIn);

                // read accountViewModel.isSignedIn().getValue()
                signedInGetValue = ViewDataBinding.safeUnbox(accountViewModelSignedIn != null ? accountViewModelSignedIn.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read (accountViewModel != null) ? (accountViewModel.getUserBalance()) : (null)
                androidx.lifecycle.LiveData<java.lang.String> accountViewModelUserBalance = null;
                if (accountViewModel != null) {
                    accountViewModelUserBalance = accountViewModel.getUserBalance();
                }
                // The same re-registration happens for slot 2. If the LiveData is null, the
                // balance text stays null.
                updateLiveDataRegistration(2, accountViewModelUserBalance);

                if (accountViewModelUserBalance != null) {
                    // read accountViewModel.getUserBalance().getValue()
                    userBalanceGetValue = accountViewModelUserBalance.getValue();
                }
            }
        }
        // Fires on a new menu state (0x10) or the full pass. The navigator is handed to the
        // account include before that include is executed below.
        if ((dirtyFlags & 0x110L) != 0) {
            this.accountBinding.setViewModel(viewModel);
        }
        // These 14 listeners depend on no data, so they are attached only on the full pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.backButton.setOnClickListener(mClickListener1);
            this.mboundView10.setOnClickListener(mClickListener8);
            this.mboundView11.setOnClickListener(mClickListener9);
            this.mboundView12.setOnClickListener(mClickListener10);
            this.mboundView13.setOnClickListener(mClickListener11);
            this.mboundView15.setOnClickListener(mClickListener13);
            this.mboundView16.setOnClickListener(mClickListener14);
            this.mboundView7.setOnClickListener(mClickListener5);
            this.mboundView8.setOnClickListener(mClickListener6);
            this.mboundView9.setOnClickListener(mClickListener7);
            this.nightModeRow.setOnClickListener(mClickListener12);
            this.signInPromptRow.setOnClickListener(mClickListener3);
            this.signOutRow.setOnClickListener(mClickListener4);
            this.viewToggleButton.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The languages include receives the same HomeMenuViewModel that supplies signedIn and
            // userBalance here.
            this.languagesBinding.setViewModel(accountViewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // titleText receives the userBalance string. It gets null when there is no model, no
            // LiveData or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userBalanceGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // viewToggleButton follows signedIn and gets false whenever the value is missing.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.viewToggleButton, signedInGetValue);
        }
        // The includes run after they have received their view models, so they bind the new values
        // in this same pass. They run even when the parent had no dirty bits.
        ViewDataBinding.executeBindingsOn(accountBinding);
        ViewDataBinding.executeBindingsOn(languagesBinding);
    }

    /**
     * Every case reads mClickHandler at click time and does nothing when it is null. A sourceId
     * outside 1 to 14 matches no case and is ignored.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        boolean clickHandlerNotNullInternalCallbackOnClick = false;
        com.solranex.ui.home.menu.MenuActionHandler clickHandlerInternalCallbackOnClick = null;

        switch(sourceId) {
            // Source 1 comes from backButton's listener and calls onAboutClicked.
            case 1: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onAboutClicked();
                }
                break;
            }
            // Source 2 comes from viewToggleButton, whose visibility follows signedIn, and calls
            // toggleBalanceVisibility.
            case 2: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.toggleBalanceVisibility();
                }
                break;
            }
            // Source 3 comes from signInPromptRow and calls onSignInPromptClicked.
            case 3: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onSignInPromptClicked();
                }
                break;
            }
            // Source 4 comes from signOutRow and calls onSignOutClicked.
            case 4: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onSignOutClicked();
                }
                break;
            }
            // Source 5 comes from mboundView7 and calls onLibraryClicked.
            case 5: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onLibraryClicked();
                }
                break;
            }
            // Source 6 comes from mboundView8 and calls onFeedbackClicked.
            case 6: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onFeedbackClicked();
                }
                break;
            }
            // Source 7 comes from mboundView9 and calls onFriendsClicked.
            case 7: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onFriendsClicked();
                }
                break;
            }
            // Source 8 comes from mboundView10 and calls onNotificationsClicked.
            case 8: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onNotificationsClicked();
                }
                break;
            }
            // Source 9 comes from mboundView11 and calls onSettingsClicked.
            case 9: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onSettingsClicked();
                }
                break;
            }
            // Source 10 comes from mboundView12 and calls onProfileClicked.
            case 10: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onProfileClicked();
                }
                break;
            }
            // Source 11 comes from mboundView13 and calls onHelpClicked.
            case 11: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onHelpClicked();
                }
                break;
            }
            // Source 12 comes from nightModeRow and calls toggleNightMode.
            case 12: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.toggleNightMode();
                }
                break;
            }
            // Source 13 comes from mboundView15 and calls onSubscriptionClicked.
            case 13: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onSubscriptionClicked();
                }
                break;
            }
            // Source 14 comes from mboundView16 and calls onDownloadsClicked.
            case 14: {

                // read clickHandler
                clickHandlerInternalCallbackOnClick = mClickHandler;
                // read clickHandler != null
                clickHandlerNotNullInternalCallbackOnClick = (clickHandlerInternalCallbackOnClick) != (null);
                if (clickHandlerNotNullInternalCallbackOnClick) {


                    clickHandlerInternalCallbackOnClick.onDownloadsClicked();
                }
                break;
            }
        }
    }
}
