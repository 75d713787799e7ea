/*
 * Declares the views and variables of the home menu layout, which a concrete binding fills in. The
 * subclass maps the inflated layout into a slot array. It then passes each view, plus the included
 * account and languages bindings, to the constructor in the fixed parameter order below. Four
 * variables are held in protected fields that the subclass setters write and the getters here
 * return: the menu navigator, the click handler, the account view model and the language listener.
 * The static inflate methods create the binding from fragment_home_menu.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.home.menu.HomeMenuViewModel;
import com.solranex.ui.home.menu.MenuActionHandler;
import com.solranex.ui.home.menu.MenuNavigator;

import language.LanguageListener;

/**
 * Abstract binding of fragment_home_menu: the home menu with its title switcher, back button,
 * account and language sections and the rows that lead to the app's screens.
 */
public abstract class FragmentHomeMenuBinding extends ViewDataBinding {
    public final ImageView aboutChevron;

    public final ImageView aboutIcon;

    public final TextView aboutTitle;

    /**
     * Binding of the included account section. FragmentHomeMenuBindingImpl registers it as a
     * contained binding and hands it the MenuNavigator on a full rebind or a new navigator.
     */
    public final HomeMenuBinding accountBinding;

    public final ImageView blogsIcon;

    public final TextView blogsTitle;

    public final AppCompatImageButton backButton;

    public final ImageView collectionsChevron;

    public final ImageView collectionsIcon;

    public final TextView collectionsTitle;

    public final ImageView contestsIcon;

    public final TextView contestsTitle;

    public final ImageView expandAccountActions;

    public final ImageView expandLanguagesActions;

    public final ImageView feedbackIcon;

    public final TextView feedbackTitle;

    public final FrameLayout fragmentContainer;

    public final ImageView genresChevron;

    public final ImageView genresIcon;

    public final TextView genresTitle;

    public final ImageView languageIcon;

    public final TextView languageTitle;

    /**
     * Binding of the included languages section. The subclass hands it the HomeMenuViewModel
     * whenever that model is replaced or everything is invalidated.
     */
    public final LanguagesLayoutBinding languagesBinding;

    public final ImageView libraryIcon;

    public final TextView libraryTitle;

    public final ConstraintLayout nightModeRow;

    public final ImageView publishIcon;

    public final TextView publishTitle;

    public final ImageView settingsIcon;

    public final TextView settingsTitle;

    public final ConstraintLayout signInPromptRow;

    public final ImageView signInIcon;

    public final TextView signInTitle;

    public final ConstraintLayout signOutRow;

    public final ImageView signUpIcon;

    public final TextView signUpTitle;

    public final TextSwitcher titleSwitcher;

    /**
     * Found through the user_balance id.
     */
    public final TextView balanceText;

    public final ImageView userImage;

    /**
     * A tagged view. The subclass writes the user balance LiveData's value into it.
     */
    public final TextView titleText;

    /**
     * The subclass shows or hides it by the signed-in LiveData, and a click on it reaches
     * toggleBalanceVisibility.
     */
    public final ConstraintLayout viewToggleButton;

    /**
     * Written by setMenuState and returned by getMenuState. The subclass forwards it to the
     * account include.
     */
    protected MenuNavigator mViewModel;

    /**
     * The subclass reads it on each click rather than at bind time, so it can be set or replaced
     * after binding.
     */
    protected MenuActionHandler mClickHandler;

    /**
     * Supplies the signed-in and balance LiveData. It is also handed to the languages include.
     */
    protected HomeMenuViewModel mAccountViewModel;

    /**
     * Only stored. In the subclass, setting it neither marks a dirty bit nor requests a rebind.
     */
    protected LanguageListener mLanguageListener;

    protected FragmentHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView aboutChevron,
            ImageView aboutIcon,
            TextView aboutTitle,
            HomeMenuBinding accountBinding,
            ImageView blogsIcon,
            TextView blogsTitle,
            AppCompatImageButton backButton,
            ImageView collectionsChevron,
            ImageView collectionsIcon,
            TextView collectionsTitle,
            ImageView contestsIcon,
            TextView contestsTitle,
            ImageView expandAccountActions,
            ImageView expandLanguagesActions,
            ImageView feedbackIcon,
            TextView feedbackTitle,
            FrameLayout fragmentContainer,
            ImageView genresChevron,
            ImageView genresIcon,
            TextView genresTitle,
            ImageView languageIcon,
            TextView languageTitle,
            LanguagesLayoutBinding languagesBinding,
            ImageView libraryIcon,
            TextView libraryTitle,
            ConstraintLayout nightModeRow,
            ImageView publishIcon,
            TextView publishTitle,
            ImageView settingsIcon,
            TextView settingsTitle,
            ConstraintLayout signInPromptRow,
            ImageView signInIcon,
            TextView signInTitle,
            ConstraintLayout signOutRow,
            ImageView signUpIcon,
            TextView signUpTitle,
            TextSwitcher titleSwitcher,
            TextView balanceText,
            ImageView userImage,
            TextView titleText,
            ConstraintLayout viewToggleButton) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 4,
        // for two includes and two LiveData slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutChevron = aboutChevron;
        this.aboutIcon = aboutIcon;
        this.aboutTitle = aboutTitle;
        this.accountBinding = accountBinding;
        this.blogsIcon = blogsIcon;
        this.blogsTitle = blogsTitle;
        this.backButton = backButton;
        this.collectionsChevron = collectionsChevron;
        this.collectionsIcon = collectionsIcon;
        this.collectionsTitle = collectionsTitle;
        this.contestsIcon = contestsIcon;
        this.contestsTitle = contestsTitle;
        this.expandAccountActions = expandAccountActions;
        this.expandLanguagesActions = expandLanguagesActions;
        this.feedbackIcon = feedbackIcon;
        this.feedbackTitle = feedbackTitle;
        this.fragmentContainer = fragmentContainer;
        this.genresChevron = genresChevron;
        this.genresIcon = genresIcon;
        this.genresTitle = genresTitle;
        this.languageIcon = languageIcon;
        this.languageTitle = languageTitle;
        this.languagesBinding = languagesBinding;
        this.libraryIcon = libraryIcon;
        this.libraryTitle = libraryTitle;
        this.nightModeRow = nightModeRow;
        this.publishIcon = publishIcon;
        this.publishTitle = publishTitle;
        this.settingsIcon = settingsIcon;
        this.settingsTitle = settingsTitle;
        this.signInPromptRow = signInPromptRow;
        this.signInIcon = signInIcon;
        this.signInTitle = signInTitle;
        this.signOutRow = signOutRow;
        this.signUpIcon = signUpIcon;
        this.signUpTitle = signUpTitle;
        this.titleSwitcher = titleSwitcher;
        this.balanceText = balanceText;
        this.userImage = userImage;
        this.titleText = titleText;
        this.viewToggleButton = viewToggleButton;
    }

    /**
     * In the subclass, each setter stores its value, sets its dirty bit, notifies the property id
     * and requests a rebind.
     */
    public abstract void setMenuState(MenuNavigator viewModel);

    public MenuNavigator getMenuState() {
        return mViewModel;
    }

    public abstract void setMenuActions(MenuActionHandler clickHandler);

    public MenuActionHandler getMenuActions() {
        return mClickHandler;
    }

    public abstract void setMenuViewModel(HomeMenuViewModel accountViewModel);

    public HomeMenuViewModel getMenuViewModel() {
        return mAccountViewModel;
    }

    public abstract void setLanguageListener(LanguageListener languageListener);

    public LanguageListener getLanguageListener() {
        return mLanguageListener;
    }

    public static FragmentHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_home_menu and creates the binding registered for that
        // layout. root and attachToRoot follow LayoutInflater's rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_menu, root, attachToRoot, component);
    }
}
