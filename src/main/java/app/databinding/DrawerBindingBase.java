/*
 * Declares the shared surface of the navigation drawer's binding: public final view references
 * plus the five view objects that feed it. A subclass constructor passes every view into the
 * protected constructor, which stores each one in a public field so screen code can reach them
 * directly, for example to attach adapters to genresList and collectionsList. The five setters are
 * abstract, so the subclass decides how a new view object is stored and when a rebind runs. The
 * getters only return the protected fields that those setters are expected to fill, so each getter
 * returns null until its setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

/**
 * Abstract binding of nav_drawer: the drawer menu with its account, library, catalog, site and
 * settings entries and the genre and collection lists, bound to the settings, auth, sync, search
 * and drawer view objects.
 */
public abstract class DrawerBindingBase extends ViewDataBinding {
    public final ImageView blogsIcon;

    public final TextView blogsTitle;

    public final RelativeLayout aboutLayout;

    public final RelativeLayout accountActionsLayout;

    public final ConstraintLayout blogsLayout;

    public final RelativeLayout bonusesLayout;

    public final RelativeLayout purchasedBooksLayout;

    public final RelativeLayout languageLayout;

    public final RelativeLayout collectionsLayout;

    public final RelativeLayout contestsLayout;

    public final RelativeLayout supportLayout;

    public final RelativeLayout genresLayout;

    public final RelativeLayout libraryLayout;

    public final RelativeLayout logoutLayout;

    public final RelativeLayout myPageLayout;

    public final RelativeLayout subscribersLayout;

    public final RelativeLayout walletLayout;

    public final RelativeLayout notificationsLayout;

    public final RelativeLayout privacyPolicyLayout;

    public final RelativeLayout publishBookLayout;

    public final RelativeLayout signInLayout;

    public final RelativeLayout signUpLayout;

    public final RelativeLayout settingsLayout;

    public final RelativeLayout userAgreementLayout;

    public final RelativeLayout expandAboutLayout;

    public final LinearLayout languageSelectorLayout;

    public final RecyclerView collectionsList;

    public final RecyclerView genresList;

    public final TextView tvLangContent;

    /**
     * The base class never writes this or the four fields below it; each is filled only by the
     * subclass's matching setter.
     */
    protected SettingsVO settings;

    protected AuthVO auth;

    protected SyncVO sync;

    protected SearchVO search;

    protected DrawerVO drawer;

    /**
     * The first three arguments go straight to ViewDataBinding, and _localFieldCount is the number
     * of observable slots the subclass will register. The views are stored unchanged in the order
     * of the parameter list, so a subclass that swaps two views of the same type compiles but
     * wires the wrong field.
     */
    protected DrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView blogsIcon,
            TextView blogsTitle,
            RelativeLayout aboutLayout,
            RelativeLayout accountActionsLayout,
            ConstraintLayout blogsLayout,
            RelativeLayout bonusesLayout,
            RelativeLayout purchasedBooksLayout,
            RelativeLayout languageLayout,
            RelativeLayout collectionsLayout,
            RelativeLayout contestsLayout,
            RelativeLayout supportLayout,
            RelativeLayout genresLayout,
            RelativeLayout libraryLayout,
            RelativeLayout logoutLayout,
            RelativeLayout myPageLayout,
            RelativeLayout subscribersLayout,
            RelativeLayout walletLayout,
            RelativeLayout notificationsLayout,
            RelativeLayout privacyPolicyLayout,
            RelativeLayout publishBookLayout,
            RelativeLayout signInLayout,
            RelativeLayout signUpLayout,
            RelativeLayout settingsLayout,
            RelativeLayout userAgreementLayout,
            RelativeLayout expandAboutLayout,
            LinearLayout languageSelectorLayout,
            RecyclerView collectionsList,
            RecyclerView genresList,
            TextView tvLangContent) {
        // Java requires this call to run first, so the binding state is set up before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.blogsIcon = blogsIcon;
        this.blogsTitle = blogsTitle;
        this.aboutLayout = aboutLayout;
        this.accountActionsLayout = accountActionsLayout;
        this.blogsLayout = blogsLayout;
        this.bonusesLayout = bonusesLayout;
        this.purchasedBooksLayout = purchasedBooksLayout;
        this.languageLayout = languageLayout;
        this.collectionsLayout = collectionsLayout;
        this.contestsLayout = contestsLayout;
        this.supportLayout = supportLayout;
        this.genresLayout = genresLayout;
        this.libraryLayout = libraryLayout;
        this.logoutLayout = logoutLayout;
        this.myPageLayout = myPageLayout;
        this.subscribersLayout = subscribersLayout;
        this.walletLayout = walletLayout;
        this.notificationsLayout = notificationsLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.publishBookLayout = publishBookLayout;
        this.signInLayout = signInLayout;
        this.signUpLayout = signUpLayout;
        this.settingsLayout = settingsLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.expandAboutLayout = expandAboutLayout;
        this.languageSelectorLayout = languageSelectorLayout;
        // The two lists are stored without an adapter or layout manager; whatever fills them is
        // set outside this constructor.
        this.collectionsList = collectionsList;
        this.genresList = genresList;
        this.tvLangContent = tvLangContent;
    }

    /**
     * Abstract so the subclass can register the object for change notifications and mark its own
     * dirty bit before it requests a rebind; what a null argument does is left to that
     * implementation.
     */
    public abstract void setSettings(SettingsVO settings);

    public SettingsVO getSettings() {
        return settings;
    }

    public abstract void setAuth(AuthVO auth);

    public AuthVO getAuth() {
        return auth;
    }

    public abstract void setSync(SyncVO sync);

    public SyncVO getSync() {
        return sync;
    }

    public abstract void setSearch(SearchVO search);

    public SearchVO getSearch() {
        return search;
    }

    /**
     * Follows the same contract as setSettings; getDrawer only returns what this setter stored.
     */
    public abstract void setDrawer(DrawerVO drawer);

    public DrawerVO getDrawer() {
        return drawer;
    }
}
