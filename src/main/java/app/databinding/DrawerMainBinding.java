/*
 * Abstract binding base for a drawer screen. It holds public final references to the drawer, the
 * navigation view, the coordinator layout, three frame containers and two nested bindings. It also
 * declares protected slots for seven view objects and one view model. The constructor only stores
 * the views it is given, and the abstract setters leave storing the variables and rebinding to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solranex.ui.MainActivityViewModel;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.NoticeVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;
import com.solranex.viewmodel.viewObject.WalletVO;

public abstract class DrawerMainBinding extends ViewDataBinding {

    protected AuthVO mAuth;
    protected DrawerVO mDrawer;
    protected SyncVO mSync;
    protected SearchVO mSearch;
    protected NoticeVO mNotice;
    protected SettingsVO mSettings;
    protected WalletVO mWallet;
    protected MainActivityViewModel mNavigation;
    public final FrameLayout mBottomContainer;
    public final AppBarMainBinding mAppBar;
    public final CoordinatorLayout mCoordinatorLayout;


    public final FrameLayout mContentFrame;
    public final FrameLayout mFragmentContainer;

    public final DrawerLayout mDrawerLayout;
    public final NavigationView mNavigationView;
    public final SearchDialogBinding mNavigationContent;
    protected DrawerMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarMainBinding appBar
        , FrameLayout contentFrame
        , SearchDialogBinding navigationContent
        , DrawerLayout drawerLayout
        , CoordinatorLayout coordinatorLayout
        , NavigationView navigationView
        , FrameLayout fragmentContainer
        , FrameLayout bottomContainer
        ) {
        // The parameter order differs from the field order, so a subclass must pass views in the
        // order of this parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        // mAppBar and mNavigationContent hold bindings of included layouts, not plain views.
        this.mAppBar = appBar;


        this.mContentFrame = contentFrame;

        this.mNavigationContent = navigationContent;


        this.mDrawerLayout = drawerLayout;
        this.mCoordinatorLayout = coordinatorLayout;
        this.mNavigationView = navigationView;
        this.mFragmentContainer = fragmentContainer;
        this.mBottomContainer = bottomContainer;

    }
    /**
     * This class never writes mDrawer, mSync or the other protected slots itself; only
     * implementations of these setters can.
     */
    public abstract void setDrawer(DrawerVO drawer);

    public abstract void setSync(SyncVO sync);

    public abstract void setAuth(AuthVO auth);

    public abstract void setNotice(NoticeVO notice);

    public abstract void setSearch(SearchVO search);

    public abstract void setSettings(SettingsVO settings);

    public abstract void setNavigation(MainActivityViewModel navigation);

    public abstract void setWallet(WalletVO wallet);

}
