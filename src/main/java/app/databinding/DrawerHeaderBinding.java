/*
 * Binds a navigation drawer header to four observable objects. AuthVO supplies the user's names
 * and images and WalletVO the balance text, while SettingsVO, WalletVO and AuthVO together decide
 * whether the flexbox row is visible; DrawerVO receives the header click. Each object takes one
 * observer slot and one bit, some named property changes get bits of their own, and
 * executeBindings adds temporary bits while it walks a short-circuit chain that ends in the
 * flexbox visibility. The constructor's invalidateAll gives the first pass a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solranex.R;
import com.solranex.model.dto.User;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.WalletVO;

import callback.ClickListenerImpl;

/**
 * Also the ClickCallback for its single ClickListenerImpl.
 */
public class DrawerHeaderBinding extends DrawerBinding implements ClickListenerImpl.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x8 are drawer, settings, auth and wallet; 0x10 and 0x20 are two auth
     * properties, 0x40 and 0x80 two wallet properties, and 0x100 a full refresh. Higher bits exist
     * only within one executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * View at index 5, held here rather than passed to the base constructor.
     */
    private final FlexboxLayout flexboxLayout;
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // wallet_label has no binding expression, so it is placed at index 7 by its id.
        sViewsWithIds.put(R.id.wallet_label, 7);
    }
    public DrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, one per variable object.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.background.setTag(null);
        this.flexboxLayout = (FlexboxLayout) bindings[5];
        this.flexboxLayout.setTag(null);
        this.headerBackground.setTag(null);
        this.profilePhoto.setTag(null);
        this.userName.setTag(null);
        this.userSurname.setTag(null);
        this.walletBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        // Sets only 0x100, which is in every view mask, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
        // Variable ids 90, 288, 126 and 352 map to the four setters; any other id returns false.
        if (90 == variableId) {
            setDrawer((DrawerVO) variable);
        }
        else if (288 == variableId) {
            setSettings((SettingsVO) variable);
        }
        else if (126 == variableId) {
            setAuth((AuthVO) variable);
        }
        else if (352 == variableId) {
            setWallet((WalletVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawer((DrawerVO) object, fieldId);
            case 1 :
                return onChangeSettings((SettingsVO) object, fieldId);
            case 2 :
                return onChangeAuth((AuthVO) object, fieldId);
            case 3 :
                return onChangeWallet((WalletVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawer(DrawerVO Drawer, int fieldId) {
        // Field id 0 means the whole object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettings(SettingsVO Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuth(AuthVO Auth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 339) {
            // Auth property 339 sets 0x10, which re-reads the user fields and the visibility
            // chain.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // Auth property 19 sets 0x20, which feeds only the visibility chain.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWallet(WalletVO Wallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // Wallet property 80 feeds only the visibility chain.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // Wallet property 31 feeds only the balance text.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDrawer(DrawerVO Drawer) {
        // Moves slot 0's observer to the new object before storing it. Bit 0x1 is in none of the
        // masks in executeBindings, so a drawer change runs a pass that updates no view and only
        // changes what onClick calls.
        updateRegistration(0, Drawer);
        this.mDrawer = Drawer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setSettings(SettingsVO Settings) {
        // Bit 0x2 reaches only the visibility chain.
        updateRegistration(1, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setAuth(AuthVO Auth) {
        updateRegistration(2, Auth);
        this.mAuth = Auth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setWallet(WalletVO Wallet) {
        updateRegistration(3, Wallet);
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one set of objects.
        SettingsVO settings = mSettings;
        AuthVO auth = mAuth;
        WalletVO wallet = mWallet;
        boolean settingsShouldHideBalance = false;
        User authUser = null;
        java.lang.String authUserNameFirstPart = null;
        java.lang.String authUserNameSecondPart = null;
        java.lang.String authUserTopImg = null;
        java.lang.String authUserAvatar = null;
        java.lang.String walletBalanceString = null;
        boolean hideBalance = false;
        boolean hideForAnonymous = false;
        boolean hideForNoUser = false;
        boolean authUserIsChild = false;
        boolean hideFlexbox = true;
        int stateFlexBoxLayout = 0;

        // 0x17e is every bit except drawer (0x1) and wallet property 31 (0x80); it gates the
        // visibility chain. A true shouldHideBalance sets 0x40000, otherwise 0x20000 asks for the
        // wallet check.
        if ((dirtyFlags & 0x17eL) != 0) {
                if (settings != null) {
                    // read settings.shouldHideBalance
                    settingsShouldHideBalance = settings.shouldHideBalance();
                }
                if (settingsShouldHideBalance) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        // 0x114 is full refresh, auth and auth property 339. A null auth or user leaves the four
        // strings null.
        if ((dirtyFlags & 0x114L) != 0) {
                // read auth.user
                authUser = auth == null?null:auth.getUser();

                if (authUser != null) {
                    // read auth.user.nameFirstPart
                    authUserNameFirstPart = authUser.getNameFirstPart();
                    // read auth.user.nameSecondPart
                    authUserNameSecondPart = authUser.getNameSecondPart();
                    // read auth.user.topImg
                    authUserTopImg = authUser.getTopImg();
                    // read auth.user.avatar
                    authUserAvatar = authUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {
                if (wallet != null) {
                    // read wallet.balanceString
                    walletBalanceString = wallet.getBalanceString();
                }
        }
        // Reached only when settings did not hide the row; a null wallet counts as having no
        // current wallet.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read (wallet.currentWallet) == null
                hideBalance = (wallet == null ? null : wallet.getCurrentWallet()) == null;
        }
        // At each stage a true earlier result forces true and the next check is skipped. The row
        // therefore hides at the first of: settings hide, no current wallet, anonymous, no user,
        // child user.
        if ((dirtyFlags & 0x17eL) != 0) {
                if (settingsShouldHideBalance) {
                    hideBalance = true;
                }
                if (hideBalance) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        else {
                // Outside 0x17e the chain values are reset, and nothing below reads them without
                // 0x17e.
                hideBalance = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                if (auth != null) {
                    // read auth.anonymous
                    hideForAnonymous = auth.isAnonymous();
                }
        }
        if ((dirtyFlags & 0x17eL) != 0) {
                if (hideBalance) {
                    hideForAnonymous = true;
                }
                if (hideForAnonymous) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        else {
                hideForAnonymous = false;
        }
        // Reads auth.user again because the 0x114 block may not have run, for example when only
        // settings changed.
        if ((dirtyFlags & 0x800L) != 0) {
                if (auth != null) {
                    authUser = auth.getUser();
                }
                hideForNoUser = authUser == null;
        }
        if ((dirtyFlags & 0x17eL) != 0) {
                if (hideForAnonymous) {
                    hideForNoUser = true;
                }
                if (hideForNoUser) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        else {
                hideForNoUser = false;
        }
        // A null isChild, or no user at all, unboxes to false.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (auth != null) {
                    authUser = auth.getUser();
                }
                // read auth.user.isChild
                authUserIsChild = ViewDataBinding.safeUnbox(authUser != null ? authUser.getIsChild() : null);
        }
        // Example: settings null, wallet with a current wallet, auth not anonymous, user present
        // with isChild null gives false at every stage, so the row is VISIBLE. With auth null the
        // no-user stage is true, so the row is INVISIBLE and keeps its space.
        if ((dirtyFlags & 0x17eL) != 0) {
                if (!hideForNoUser) {
                    hideFlexbox = authUserIsChild;
                }
                if (hideFlexbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                stateFlexBoxLayout = (hideFlexbox) ? (View.INVISIBLE) : (View.VISIBLE);
        }

        if ((dirtyFlags & 0x114L) != 0) {
            // The AuthVO static methods get null images when there is no user.
            AuthVO.setHeaderBackground(this.background, authUserTopImg);
            AuthVO.setHeaderProfilePhoto(this.profilePhoto, authUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, authUserNameFirstPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSurname, authUserNameSecondPart);
        }
        if ((dirtyFlags & 0x17eL) != 0) {
            this.flexboxLayout.setVisibility(stateFlexBoxLayout);
        }
        // The click listener and the font asset are set only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.headerBackground.setOnClickListener(mCallback1);
            app.font.BindingAdapters.setFontAsset(this.walletBalance, "roboto_currency.ttf");
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Balance text updates on a full refresh, a new wallet or wallet property 31.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletBalance, walletBalanceString);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DrawerVO drawer = mDrawer;
        // drawer != null
        boolean drawerJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only listener. A header click with no
        // drawer set does nothing.
        drawerJavaLangObjectNull = (drawer) != (null);
        if (drawerJavaLangObjectNull) {
            drawer.onHeaderClick();
        }
    }
}
