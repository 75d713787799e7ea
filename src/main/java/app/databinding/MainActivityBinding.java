/*
 * Binds the main activity's root layout. It maps the inflated view tree into plain views and five
 * included child bindings, keeps a bitmask of which view-object variables changed, and during
 * executeBindings pushes only the changed ones down into the children. Setters and observed-field
 * callbacks set bits in dirtyFlags under a lock and request a rebind. executeBindings takes and
 * clears that mask in one step, then tests it against per-variable masks, each of which also
 * contains the 0x800 full-invalidation bit. Lifecycle owner, invalidation and pending-binding
 * checks are forwarded to every child binding, so the whole tree behaves as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


public class MainActivityBinding extends DrawerMainBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot table for mapBindings, with 14 slots. Each setIncludes call names the slots inside
        // a parent view that hold included layouts; for example, slot 1 holds app_bar_main at 5
        // and dialog_search at 7. VIEWS_WITH_IDS assigns slots 10 to 13 to views located by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(
            1, new String[]{"app_bar_main", "dialog_search"},
            new int[]{5, 7},
            new int[]{com.solranex.R.layout.app_bar_main, com.solranex.R.layout.dialog_search});
        INCLUDES.setIncludes(
            2, new String[]{"include_audio_bar"},
            new int[]{6},
            new int[]{com.solranex.R.layout.include_audio_bar});
        INCLUDES.setIncludes(
            3, new String[]{"nav_drawer"},
            new int[]{9},
            new int[]{com.solranex.R.layout.nav_drawer});
        INCLUDES.setIncludes(
            4, new String[]{"nav_header_main"},
            new int[]{8},
            new int[]{com.solranex.R.layout.nav_header_main});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.solranex.R.id.top_app_container, 10);
        VIEWS_WITH_IDS.put(com.solranex.R.id.sync_dialog_container, 11);
        VIEWS_WITH_IDS.put(com.solranex.R.id.nav_view, 12);
        VIEWS_WITH_IDS.put(com.solranex.R.id.dialog_container, 13);
    }
    /**
     * Views and child bindings this class keeps for itself, read from slots 2, 6, 3, 9, 4 and 8.
     * The remaining slots go to the superclass constructor.
     */
    private final FrameLayout containerFrame;
    private final IncludeAudioBarBinding audioBarBinding;
    private final LinearLayout headerLayout;
    private final DrawerBindingBase navDrawerBinding;
    private final LinearLayout syncContainer;
    private final DrawerBinding navHeaderMainBinding;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns a 14-element array indexed by the slot numbers
        // above. The private constructor then casts each slot to the type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching localFieldId 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (app.databinding.AppBarMainBinding) bindings[5], (android.widget.FrameLayout) bindings[13], (app.databinding.SearchDialogBinding) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (com.google.android.material.navigation.NavigationView) bindings[12]
            , (android.widget.FrameLayout) bindings[11], (android.widget.FrameLayout) bindings[10]
            );
        // Marks each included binding as contained by this one, so the child's rebinding is driven
        // from this parent's pass.
        setContainedBinding(mAppBar);
        setContainedBinding(mNavigationContent);
        // Clears the tags the layout carried for mapBindings, so they are not left on the views.
        this.mDrawerLayout.setTag(null);
        this.mCoordinatorLayout.setTag(null);
        this.containerFrame = (android.widget.FrameLayout) bindings[2];
        this.containerFrame.setTag(null);
        this.audioBarBinding = (app.databinding.IncludeAudioBarBinding) bindings[6];
        setContainedBinding(audioBarBinding);
        this.headerLayout = (android.widget.LinearLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.navDrawerBinding = (app.databinding.DrawerBindingBase) bindings[9];
        setContainedBinding(navDrawerBinding);
        this.syncContainer = (android.widget.LinearLayout) bindings[4];
        this.syncContainer.setTag(null);
        this.navHeaderMainBinding = (app.databinding.DrawerBinding) bindings[8];
        setContainedBinding(navHeaderMainBinding);
        // Stores this binding on root so it can be found from the view. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work before invalidateAll() has run. Bits: 0x1 dialog
     * search, 0x2 search, 0x4 auth, 0x8 settings, 0x10 sync, 0x20 wallet, 0x40 drawer, 0x80 app
     * bar, 0x100 notice, 0x200 navigation, 0x400 one auth property, 0x800 full invalidation.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x800 alone matches every mask in executeBindings(), so the other bits
            // are redundant.
            dirtyFlags = 0x800L;
        }
        mAppBar.invalidateAll();
        audioBarBinding.invalidateAll();
        mNavigationContent.invalidateAll();
        navHeaderMainBinding.invalidateAll();
        navDrawerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mAppBar.hasPendingBindings()) {
            return true;
        }
        if (audioBarBinding.hasPendingBindings()) {
            return true;
        }
        if (mNavigationContent.hasPendingBindings()) {
            return true;
        }
        if (navHeaderMainBinding.hasPendingBindings()) {
            return true;
        }
        if (navDrawerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mAppBar.setLifecycleOwner(lifecycleOwner);
        audioBarBinding.setLifecycleOwner(lifecycleOwner);
        mNavigationContent.setLifecycleOwner(lifecycleOwner);
        navHeaderMainBinding.setLifecycleOwner(lifecycleOwner);
        navDrawerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogSearch((app.databinding.SearchDialogBinding) object, fieldId);
            case 1 :
                return onChangeSearchVO((com.solranex.viewmodel.viewObject.SearchVO) object, fieldId);
            case 2 :
                return onChangeAuthVO((com.solranex.viewmodel.viewObject.AuthVO) object, fieldId);
            case 3 :
                return onChangeSettingsVO((com.solranex.viewmodel.viewObject.SettingsVO) object, fieldId);
            case 4 :
                return onChangeSyncVO((com.solranex.viewmodel.viewObject.SyncVO) object, fieldId);
            case 5 :
                return onChangeWalletVO((com.solranex.viewmodel.viewObject.WalletVO) object, fieldId);
            case 6 :
                return onChangeDrawerVO((com.solranex.viewmodel.viewObject.DrawerVO) object, fieldId);
            case 7 :
                return onChangeAppBarMain((app.databinding.AppBarMainBinding) object, fieldId);
            case 8 :
                return onChangeNoticeVO((com.solranex.viewmodel.viewObject.NoticeVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogSearch(app.databinding.SearchDialogBinding DialogSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVO(com.solranex.viewmodel.viewObject.SearchVO SearchVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and marks 0x4, which re-pushes auth to the
     * children. fieldId 19 marks only 0x400, which re-evaluates syncContainer's visibility without
     * handing auth to any child again.
     */
    private boolean onChangeAuthVO(com.solranex.viewmodel.viewObject.AuthVO authVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsVO(com.solranex.viewmodel.viewObject.SettingsVO SettingsVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncVO(com.solranex.viewmodel.viewObject.SyncVO SyncVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletVO(com.solranex.viewmodel.viewObject.WalletVO WalletVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVO(com.solranex.viewmodel.viewObject.DrawerVO DrawerVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarMain(app.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeVO(com.solranex.viewmodel.viewObject.NoticeVO NoticeVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (276 == variableId) {
            setSearch((com.solranex.viewmodel.viewObject.SearchVO) variable);
        }
        else if (171 == variableId) {
            setAuth((com.solranex.viewmodel.viewObject.AuthVO) variable);
        }
        else if (289 == variableId) {
            setSettings((com.solranex.viewmodel.viewObject.SettingsVO) variable);
        }
        else if (170 == variableId) {
            setSync((com.solranex.viewmodel.viewObject.SyncVO) variable);
        }
        else if (352 == variableId) {
            setWallet((com.solranex.viewmodel.viewObject.WalletVO) variable);
        }
        else if (169 == variableId) {
            setDrawer((com.solranex.viewmodel.viewObject.DrawerVO) variable);
        }
        else if (349 == variableId) {
            setNavigation((com.solranex.ui.MainActivityViewModel) variable);
        }
        else if (214 == variableId) {
            setNotice((com.solranex.viewmodel.viewObject.NoticeVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawer(com.solranex.viewmodel.viewObject.DrawerVO Drawer) {
        // updateRegistration runs first, moving the change listener from the previous drawer
        // object to the new one under slot 6. The other setters follow the same order with their
        // own slots.
        updateRegistration(6, Drawer);
        this.mDrawer = Drawer;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setSync(com.solranex.viewmodel.viewObject.SyncVO Sync) {
        updateRegistration(4, Sync);
        this.mSync = Sync;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setAuth(com.solranex.viewmodel.viewObject.AuthVO Auth) {
        updateRegistration(2, Auth);
        this.mAuth = Auth;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setNotice(com.solranex.viewmodel.viewObject.NoticeVO Notice) {
        updateRegistration(8, Notice);
        this.mNotice = Notice;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setSearch(com.solranex.viewmodel.viewObject.SearchVO Search) {
        updateRegistration(1, Search);
        this.mSearch = Search;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    public void setSettings(com.solranex.viewmodel.viewObject.SettingsVO Settings) {
        updateRegistration(3, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override
    public void setNavigation(com.solranex.ui.MainActivityViewModel Navigation) {
            // There is no updateRegistration call, so only assigning a new object sets 0x200.
            // Property changes inside the navigation view model are not observed by this binding.
            this.mNavigation = Navigation;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setWallet(com.solranex.viewmodel.viewObject.WalletVO Wallet) {
        updateRegistration(5, Wallet);
        this.mWallet = Wallet;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so changes arriving during this pass
        // set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals once, so every branch of this pass sees the same objects
        // even if a setter runs meanwhile.
        com.solranex.viewmodel.viewObject.SearchVO search = mSearch;

        com.solranex.viewmodel.viewObject.AuthVO auth = mAuth;

        com.solranex.viewmodel.viewObject.SettingsVO settings = mSettings;

        com.solranex.viewmodel.viewObject.SyncVO sync = mSync;

        com.solranex.viewmodel.viewObject.WalletVO wallet = mWallet;

        com.solranex.viewmodel.viewObject.DrawerVO drawer = mDrawer;

        com.solranex.ui.MainActivityViewModel navigation = mNavigation;

        com.solranex.viewmodel.viewObject.NoticeVO notice = mNotice;

        int authPasswordVisibilityIsVisibleVar = 0;
        boolean authIsAnonymous = false;

        // 0xc04 matches a replaced auth (0x4), the auth property at fieldId 19 (0x400), or full
        // invalidation (0x800). A null auth counts as not anonymous, so the section stays VISIBLE.
        if ((dirtyFlags & 0xc04L) != 0) {



                    authIsAnonymous = (auth != null) ? auth.isAnonymous() : false;
            if((dirtyFlags & 0xc04L) != 0) {
                if(authIsAnonymous) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // anonymous users get the section hidden
                authPasswordVisibilityIsVisibleVar = ((authIsAnonymous) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each mask pairs one variable's bit with 0x800. Example: after setAuth with an anonymous
        // user the mask is 0x4, so 0xc04 and 0x804 match. syncContainer goes GONE and auth is
        // pushed to the app bar, drawer and header, while 0x840, 0x802 and the other masks are
        // skipped.
        if ((dirtyFlags & 0x840L) != 0) {

                this.mAppBar.setDrawerVo(drawer);
                this.navDrawerBinding.setDrawer(drawer);
            this.navHeaderMainBinding.setDrawer(drawer);
        }
        if ((dirtyFlags & 0x900L) != 0) {

                this.mAppBar.setNoticeVo(notice);
        }
        if ((dirtyFlags & 0x802L) != 0) {

                this.mAppBar.setSearchVo(search);
                this.mNavigationContent.setSearch(search);
                this.navDrawerBinding.setSearch(search);
        }
        if ((dirtyFlags & 0x804L) != 0) {

                this.mAppBar.setAuthVo(auth);
                this.navDrawerBinding.setAuth(auth);
            this.navHeaderMainBinding.setAuth(auth);
        }
        if ((dirtyFlags & 0x808L) != 0) {

                this.mAppBar.setSettingsVo(settings);
                this.navDrawerBinding.setSettings(settings);
            this.navHeaderMainBinding.setSettings(settings);
        }
        if ((dirtyFlags & 0x810L) != 0) {

                this.mAppBar.setSyncVo(sync);
                this.navDrawerBinding.setSync(sync);
        }
        // 0xa00 is the navigation bit 0x200 plus full invalidation. The audio bar is the only
        // child that receives navigation.
        if ((dirtyFlags & 0xa00L) != 0) {

                this.audioBarBinding.setNavigation(navigation);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            app.font.BindingAdapters.setViewVisibility(this.syncContainer, authPasswordVisibilityIsVisibleVar);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.navHeaderMainBinding.setWallet(wallet);
        }
        // The children run only after all their variables have been set above, so each applies the
        // new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.mAppBar);
        ViewDataBinding.executeBindingsOn(this.audioBarBinding);
        ViewDataBinding.executeBindingsOn(this.mNavigationContent);
        ViewDataBinding.executeBindingsOn(this.navHeaderMainBinding);
        ViewDataBinding.executeBindingsOn(this.navDrawerBinding);
    }
}
