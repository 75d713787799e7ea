/*
 * Holds a drawer menu's state and handles its clicks: each handler logs a UI event through
 * analyticsHelper, posts one or more ActionRelay actions to navigator, and usually closes the
 * genre and collection spinners. Menu visibility lives in boolean flags whose setters call
 * notifyPropertyChanged, and the setters keep the flags linked: opening any submenu also opens the
 * submenu container, and closing the container closes every submenu. Handlers guarded by
 * errorHelper post its replacement action instead when it returns one. Web destinations are built
 * by appending a path to config.getWebsiteUrl().
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.config.Config;
import com.solranex.model.dto.Collection;
import com.solranex.model.dto.Genre;
import com.solranex.shared.analytics.AnalyticsHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked Singleton, so within its scope every caller sees the same menu and spinner flags.
 */
@Singleton
public class DrawerVO extends BaseNetworkSubscriberVO {

    @Inject
    AnalyticsHelper analyticsHelper;

    @Inject
    Config config;

    @Inject
    public AuthVO authVO;

    @Inject
    protected SearchVO searchVO;

    @Inject
    protected SettingsVO settingsVO;

    /**
     * Calls App.getAppComponent().inject(this) after super(), so the injected fields are filled
     * once the constructor returns, even when the object is built with new; DrawerVO_Factory then
     * assigns them again after construction.
     */
    @Inject
    public DrawerVO() {
        super();
        App.getAppComponent().inject(this);
    }

    private boolean accountMenuOpened;

    /**
     * Container flag for the submenus. Invariant kept by the setters: while accountMenuOpened,
     * infoMenuOpened, langMenuOpened, genresMenuOpened or collectionsMenuOpened is true, this is
     * true as well.
     */
    private boolean subMenuOpened;

    private boolean infoMenuOpened;

    private boolean langMenuOpened;

    private boolean genresMenuOpened;

    private boolean collectionsMenuOpened;

    /**
     * Written only through setCurrentNavigateTag; nothing in this class reads or changes it
     * otherwise.
     */
    private int currentNavigateTag;

    /**
     * Set to -38 by onSolranexClick and reset to 0 by updateGenresState or updateCollectionsState
     * when their spinner closes while it holds -26 or -27.
     */
    private int currentTapTag;

    /**
     * Spinner flags kept apart from the menu flags; closeSpinners clears both, and the update
     * methods toggle them.
     */
    private boolean collectionOpen = false;

    private boolean genreOpen = false;

    /**
     * Refreshes searchVO on every attach, not only the first, because isFirstAttach is passed to
     * super but not checked here.
     */
    @Override
    public void onAttach(Context context, boolean isFirstAttach){
        super.onAttach(context, isFirstAttach);
        searchVO.refresh();
    }

    /**
     * Toggles the account menu. With it closed, the call sets it true, which also opens the
     * container, and logs the header event; called again, it sets it false, and onBackToMenuClick
     * then closes the container and every submenu.
     */
    private void showAccountActions() {
        setAccountMenuOpened(!accountMenuOpened);
        if(!accountMenuOpened){
            onBackToMenuClick();
        } else {
            analyticsHelper.logUiEvent("Drawer/Account Actions (Header)", "click");
        }
    }

    /**
     * Requests fresh search data alongside action -305; unlike most handlers it leaves the
     * spinners as they are.
     */
    public void onOpenMenuClick() {
        analyticsHelper.logEvent("drawer");
        navigator.post(new ActionRelay.Action(-305));
        searchVO.getData();
    }

    /**
     * The only handler that sets currentTapTag; it records -38 before posting the actions.
     */
    public void onSolranexClick() {
        analyticsHelper.logUiEvent("Main (Logo)","click");
        setCurrentTapTag(-38);
        navigator.post(new ActionRelay.Action(-38));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onShowAccountActionsClick() {
        analyticsHelper.logUiEvent("Drawer/Account Actions","click");
        showAccountActions();
    }

    /**
     * Same toggle as onShowAccountActionsClick, without the extra "Drawer/Account Actions" log.
     */
    public void onHeaderClick() {
        showAccountActions();
    }

    /**
     * Closing the container cascades, because setSubMenuOpened(false) also sets every submenu flag
     * false.
     */
    public void onBackToMenuClick() {
        setSubMenuOpened(false);
    }

    /**
     * Like most handlers below, posts its own action, then -34, then closes the spinners; the
     * sign-up, sign-in, submenu-opening and filter handlers differ from this pattern.
     */
    public void onOpenNotificationsClick() {
        analyticsHelper.logUiEvent("Drawer/Notifications","click");
        navigator.post(new ActionRelay.Action(-25));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenSupportClick() {
        analyticsHelper.logUiEvent("Drawer/Support","click");
        navigator.post(new ActionRelay.Action(-11));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenLanguageMenuClick() {
        analyticsHelper.logUiEvent("Drawer/Languages","click");
        setLangMenuOpened(true);
    }

    public boolean isSubMenuOpened() {
        return subMenuOpened;
    }

    /**
     * Unlike the neighbouring handlers, sign-up and sign-in leave the spinners as they are.
     */
    public void onSignUpClick() {
        analyticsHelper.logUiEvent("Drawer/Sign up","click");
        navigator.post(new ActionRelay.Action(-40));
        navigator.post(new ActionRelay.Action(-34));
    }
    public void onSignInClick() {
        analyticsHelper.logUiEvent("Drawer/Login","click");
        navigator.post(new ActionRelay.Action(-39));
        navigator.post(new ActionRelay.Action(-34));
    }

    public void onOpenCollectionsClick() {
        analyticsHelper.logUiEvent("Drawer/Collections show","click");
        setCollectionsMenuOpened(true);
    }

    public void onOpenGenresClick() {
        analyticsHelper.logUiEvent("Drawer/Genres show","click");
        setGenresMenuOpened(true);
    }

    /**
     * errorHelper.getActionWhenNoAllowed(-24) is asked twice. When it returns null, the library
     * action goes out; otherwise the returned action is posted in its place and the spinners stay
     * open.
     */
    public void onOpenLibraryClick() {
        analyticsHelper.logUiEvent("Drawer/Library","click");
        if(errorHelper.getActionWhenNoAllowed(-24) == null){
            navigator.post(new ActionRelay.Action(-24));
            navigator.post(new ActionRelay.Action(-34));
            closeSpinners();
        } else{
            navigator.post(errorHelper.getActionWhenNoAllowed(-24));
        }
    }

    /**
     * Logs with the event name only, without the "click" argument the other handlers pass.
     */
    public void onOpenSettingsClick() {
        analyticsHelper.logUiEvent("Drawer/Settings");
        navigator.post(new ActionRelay.Action(-30));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenAboutClick() {
        analyticsHelper.logUiEvent("Drawer/About","click");
        navigator.post(new ActionRelay.Action(-28));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenPrivacyPolicyClick() {
        analyticsHelper.logUiEvent("Drawer/Privacy policy","click");
        navigator.post(new ActionRelay.Action(-32));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenUserAgreementClick() {
        analyticsHelper.logUiEvent("Drawer/User agreement","click");
        navigator.post(new ActionRelay.Action(-29));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenContestsClick() {
        analyticsHelper.logUiEvent("Drawer/Contests","click");
        // Action -19 carries a URL made of config.getWebsiteUrl() with the path appended directly;
        // the remaining web handlers build their URLs the same way.
        navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "contests/"));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenBlogsClick() {
        analyticsHelper.logUiEvent("Drawer/Blogs","click");
        navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "blogs/"));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenBonusesClick() {
        analyticsHelper.logUiEvent("Drawer/Bonus","click");
        navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "account/bonuses"));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenWalletClick() {
        analyticsHelper.logUiEvent("Drawer/Wallet","click");
        navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "account/wallet/"));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenSubscribersClick() {
        analyticsHelper.logUiEvent("Drawer/Subscribers","click");
        navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "account/subscribe/fans"));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    /**
     * When access is allowed and the item is null, nothing is posted beyond the log. With an item,
     * the search filters are cleared before the genre is set, so only that genre applies, and the
     * genre spinner is then toggled rather than closed.
     */
    public void onFilterByGenreClick(Genre item) {
        analyticsHelper.logUiEvent("Search by Genre");
        if(errorHelper.getActionWhenNoAllowed(-26) == null) {
            if (item != null) {
                searchVO.clearFilters();
                searchVO.setNewFilter(item);

                navigator.post(new ActionRelay.Action(-26));
                navigator.post(new ActionRelay.Action(-34));

                updateGenresState();
            }
        } else {
            navigator.post(errorHelper.getActionWhenNoAllowed(-26));
        }
    }

    /**
     * Maps the collection's sort type to a website path; for example, "rate" posts -19 with
     * config.getWebsiteUrl() + "top/all". An unknown type or a null sort posts no URL but still
     * posts -34 and toggles the collection spinner, while a null item posts nothing at all.
     */
    public void onFilterByCollectionClick(Collection item) {
        analyticsHelper.logUiEvent("Search by Collection");
        if (item != null && item.getSort() != null) {
            switch (item.getSort().getType()) {
                case "latest":
                    navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "top/latest-new"));
                    break;
                case "popular":
                    navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "top/all?sort=popular&sortPeriod=1"));
                    break;
                case "rate":
                    navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "top/all"));
                    break;
                case "best":
                    navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "top/best"));
                    break;
                case "rental":
                    navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "rental-books"));
                    break;
                default:
                    break;
            }
        }
        if(item != null) {
            navigator.post(new ActionRelay.Action(-34));
            updateCollectionsState();
        }
    }

    public void onPublishBookClick() {
        analyticsHelper.logUiEvent("Drawer/Publish book","click");
        navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "account/novels/add?type=novels&done=0"));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    /**
     * Appends "-u" and the id of authVO's user, so authVO.getUser() must return a user when this
     * runs.
     */
    public void onOpenMyPageClick() {
        analyticsHelper.logUiEvent("Drawer/Account page","click");
        navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "-u" + authVO.getUser().getId()));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenAuthorsInfoClick() {
        analyticsHelper.logUiEvent("Drawer/Authors' FAQ","click");
        navigator.post(new ActionRelay.Action(-500));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }
    public void onOpenReadersInfoClick() {
        analyticsHelper.logUiEvent("Drawer/Readers' FAQ","click");
        navigator.post(new ActionRelay.Action(-501));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    /**
     * Opening the about section also opens the container, through expandAboutView.
     */
    public void onExpandAboutClick() {
        analyticsHelper.logUiEvent("Drawer/About show","click");
        expandAboutView(true);
        closeSpinners();
    }

    public boolean isInfoMenuOpened() {
        return infoMenuOpened;
    }

    public boolean isLangMenuOpened() {
        return langMenuOpened;
    }

    /**
     * Setting true only stores the flag. Setting false closes the about section and the account,
     * language, genre and collection menus. Those setters call back into this method only with
     * true, and true returns without touching the submenus, so the chain stops after one level.
     */
    public void setSubMenuOpened(boolean subMenuOpened) {
        this.subMenuOpened = subMenuOpened;

        if (!this.subMenuOpened) {
            expandAboutView(false);
            setAccountMenuOpened(false);
            setLangMenuOpened(false);
            setGenresMenuOpened(false);
            setCollectionsMenuOpened(false);
        }
        notifyPropertyChanged(314);
    }

    /**
     * True when authVO does not report an anonymous user.
     */
    public boolean getUserLoggedIn() {
        return !authVO.isAnonymous();
    }

    public int getCurrentNavigateTag() {
        return currentNavigateTag;
    }

    public int getCurrentTapTag() {
        return currentTapTag;
    }

    /**
     * Each submenu setter follows this shape: store the flag, open the container if it became
     * true, then notify with the setter's own property id. Opening from here calls
     * setSubMenuOpened(true), whose notification fires before this one.
     */
    public void expandAboutView(boolean value) {
        this.infoMenuOpened = value;
        if (this.infoMenuOpened) {
            this.setSubMenuOpened(true);
        }
        notifyPropertyChanged(135);
    }

    public void setAccountMenuOpened(boolean accountMenuOpened) {
        this.accountMenuOpened = accountMenuOpened;

        if (this.accountMenuOpened) {
            this.setSubMenuOpened(true);
        }
        notifyPropertyChanged(4);
    }

    public void setLangMenuOpened(boolean langMenuOpened) {
        this.langMenuOpened = langMenuOpened;

        if (this.langMenuOpened) {
            this.setSubMenuOpened(true);
        }
        notifyPropertyChanged(147);

    }

    public void setGenresMenuOpened(boolean genresMenuOpened) {
        this.genresMenuOpened = genresMenuOpened;

        if (this.genresMenuOpened) {
            this.setSubMenuOpened(true);
        }
        notifyPropertyChanged(115);
    }

    public void setCollectionsMenuOpened(boolean collectionsMenuOpened) {
        this.collectionsMenuOpened = collectionsMenuOpened;

        if (this.collectionsMenuOpened) {
            this.setSubMenuOpened(true);
        }
        notifyPropertyChanged(59);
    }

    public void setCurrentNavigateTag(int currentNavigateTag) {
        this.currentNavigateTag = currentNavigateTag;
        notifyPropertyChanged(77);
    }

    public void setCurrentTapTag(int currentTapTag) {
        this.currentTapTag = currentTapTag;
        notifyPropertyChanged(78);
    }

    public boolean isAccountMenuOpened() {
        return accountMenuOpened;
    }

    public boolean isGenresMenuOpened() {
        return genresMenuOpened;
    }

    public boolean isCollectionsMenuOpened() {
        return collectionsMenuOpened;
    }

    /**
     * Clears both spinner flags; each setter notifies even when the value does not change.
     */
    private void closeSpinners() {
        setGenreOpen(false);
        setCollectionOpen(false);
    }

    public void setCollectionOpen(boolean collectionOpen) {
        this.collectionOpen = collectionOpen;
        notifyPropertyChanged(58);
    }

    public boolean isCollectionOpen() {
        return collectionOpen;
    }

    public void setGenreOpen(boolean genreOpen) {
        this.genreOpen = genreOpen;
        notifyPropertyChanged(113);
    }

    public boolean isGenreOpen() {
        return genreOpen;
    }

    /**
     * Toggles rather than sets, so calling it while the spinner is closed opens it. For example,
     * with genreOpen true and currentTapTag -26, the call makes genreOpen false and resets the tag
     * to 0; with genreOpen false, it becomes true and the tag is kept.
     */
    private void updateGenresState(){
        setGenreOpen(!isGenreOpen());
        if(!genreOpen && currentTapTag == -26){
            setCurrentTapTag(0);
        }
    }

    /**
     * Same toggle for the collection spinner, clearing the tap tag only when it is -27 and the
     * spinner has just closed.
     */
    private void updateCollectionsState(){
        setCollectionOpen(!isCollectionOpen());
        if(!collectionOpen && currentTapTag == -27){
            setCurrentTapTag(0);
        }
    }

    /**
     * Only posts actions; no authentication state is changed in this class.
     */
    public void onLogOutClick() {
        analyticsHelper.logUiEvent("Drawer/Logout","click");
        navigator.post(new ActionRelay.Action(-33));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }

    public void onOpenPurchasedBooks(){
        analyticsHelper.logUiEvent("Drawer/Purchased books","click");
        navigator.post(new ActionRelay.Action(-19, config.getWebsiteUrl() + "account/purchased"));
        navigator.post(new ActionRelay.Action(-34));
        closeSpinners();
    }
}
