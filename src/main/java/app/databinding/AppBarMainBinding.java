/*
 * Declares the binding of the main app bar: sixteen views fixed once by the constructor, and six
 * view-object variables, each with an abstract setter and a getter that reads a protected field.
 * AppBarMainBindingImpl supplies the setters, observes the objects it registers, and reapplies the
 * views in executeBindings according to its dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.NoticeVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

/**
 * Abstract binding of app_bar_main: the main screen's app bar with its menu, search, library,
 * notification and bonus buttons, bound to the drawer, notice, auth, search, sync and settings view
 * objects.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final FrameLayout flBonuses;

    /**
     * Shown only when the bonus LiveData is false or null, because safeUnbox turns null into
     * false. The implementation toggles it opposite to ivBonuses, so exactly one of the two is
     * visible.
     */
    public final ImageView ivNoBonuses;

    public final ImageView ivBonuses;

    /**
     * Bound by id only, at slot 17 in the implementation; no expression sets anything on it or on
     * logOutFrameLayout.
     */
    public final FrameLayout bookContainer;

    public final FrameLayout flMenu;

    public final FrameLayout flSearch;

    public final ImageView ivMenu;

    public final ImageView ivSearch;

    public final FrameLayout flLibrary;

    public final ImageView libraryIcon;

    public final FrameLayout logOutFrameLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView notificationIcon;

    public final Toolbar toolbar;

    public final FrameLayout flNotifications;

    protected SettingsVO settingsVo;

    protected NoticeVO noticeVo;

    protected AuthVO authVo;

    protected SearchVO searchVo;

    protected SyncVO syncVo;

    protected DrawerVO drawerVo;

    /**
     * The implementation passes these from its bindings array, for example bindings[11] as
     * appBarLayout and bindings[0] as coordinatorLayout, so reordering the parameters breaks those
     * casts.
     */
    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            FrameLayout flBonuses,
            ImageView ivNoBonuses,
            ImageView ivBonuses,
            FrameLayout bookContainer,
            FrameLayout flMenu,
            FrameLayout flSearch,
            ImageView ivMenu,
            ImageView ivSearch,
            FrameLayout flLibrary,
            ImageView libraryIcon,
            FrameLayout logOutFrameLayout,
            CoordinatorLayout coordinatorLayout,
            ImageView notificationIcon,
            Toolbar toolbar,
            FrameLayout flNotifications) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.flBonuses = flBonuses;
        this.ivNoBonuses = ivNoBonuses;
        this.ivBonuses = ivBonuses;
        this.bookContainer = bookContainer;
        this.flMenu = flMenu;
        this.flSearch = flSearch;
        this.ivMenu = ivMenu;
        this.ivSearch = ivSearch;
        this.flLibrary = flLibrary;
        this.libraryIcon = libraryIcon;
        this.logOutFrameLayout = logOutFrameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.notificationIcon = notificationIcon;
        this.toolbar = toolbar;
        this.flNotifications = flNotifications;
    }

    /**
     * In the implementation, settingsVo feeds the two bonus icons through its isAnyBonusExists
     * LiveData and also sets the menu icon.
     */
    public abstract void setSettingsVo(SettingsVO settingsVo);

    public SettingsVO getSettingsVo() {
        return settingsVo;
    }

    /**
     * An unread count of 3 gives the badge text "3" and shows the badge; a count of 0, or a null
     * noticeVo, hides it.
     */
    public abstract void setNoticeVo(NoticeVO noticeVo);

    public NoticeVO getNoticeVo() {
        return noticeVo;
    }

    /**
     * The implementation stores authVo and syncVo without registering them, and no binding reads
     * either one, so setting them updates no view.
     */
    public abstract void setAuthVo(AuthVO authVo);

    public AuthVO getAuthVo() {
        return authVo;
    }

    public abstract void setSearchVo(SearchVO searchVo);

    public SearchVO getSearchVo() {
        return searchVo;
    }

    public abstract void setSyncVo(SyncVO syncVo);

    public SyncVO getSyncVo() {
        return syncVo;
    }

    /**
     * drawerVo is read at click time, so replacing it redirects the five fixed click listeners
     * without a rebind.
     */
    public abstract void setDrawerVo(DrawerVO drawerVo);

    public DrawerVO getDrawerVo() {
        return drawerVo;
    }

}
