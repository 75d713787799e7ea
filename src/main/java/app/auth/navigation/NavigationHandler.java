/*
 * Routes navigation actions, each identified by a negative integer code, to fragment transactions,
 * dialogs, activity launches, drawer toggles and view-model calls on the given activity.
 * handleEvent is the entry point. It handles some codes inline, sends screen and dialog codes to
 * ignoreEvent, sends codes that launch other activities to openReaderOrStore, and passes any other
 * code to the parent router. ignoreEvent uses fragmentTagFor and findExistingFragment to decline a
 * screen that is already on top, and it records the handled action in lastAction. resetState
 * writes that action to default shared preferences as JSON, and restoreLastAction later reads it
 * back, replays it through handleEvent and clears it.
 */
package app.auth.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.LinkHandler;
import com.solranex.R;
import com.solranex.config.Config;
import com.solranex.model.NetworkStateProvider;
import com.solranex.model.dto.Collection;
import com.solranex.ui.activity.auth.AuthActivity;
import com.solranex.ui.bookdetails.BookDetailsFragment;
import com.solranex.ui.bookrewarders.BookRewardersDialogFragment;
import com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment;
import com.solranex.ui.booknewcomplaint.NewBookComplaintFragment;
import com.solranex.ui.bookpreview2.BookPreviewDialog;
import com.solranex.ui.booknetmigration.BooknetMigrationDialogFragment;
import com.solranex.ui.booknetmigration.RussianLanguageNotAvailableDialogFragment;
import com.solranex.ui.library.LibraryFragment2;
import com.solranex.ui.replynotification.ReplyNotificationDialogFragment;
import com.solranex.ui.scoringpreferences.ScoringPreferencesActivity;
import com.solranex.ui.walletfreerecharge.WalletFreeRechargeActivity;
import com.solranex.util.AppUtils;
import com.solranex.util.NetworkUtils;
import com.solranex.view.activity.MainActivity;
import com.solranex.view.browser.BrowserFragment;
import com.solranex.view.browser.BrowserPurchaseFragment;
import com.solranex.view.fragment.AboutAppFragment;
import com.solranex.view.fragment.AgreementFragment;
import com.solranex.view.fragment.AuthorsInfoFragment;
import com.solranex.view.fragment.CatalogFragment;
import com.solranex.view.fragment.FeedBackFragment;
import com.solranex.view.fragment.FiltersFragment;
import com.solranex.view.fragment.MainPageFragment;
import com.solranex.view.fragment.NoticeFragment;
import com.solranex.view.fragment.NoticeSettingsFragment;
import com.solranex.view.fragment.PrivacyPolicyFragment;
import com.solranex.view.fragment.ReadersInfoFragment;
import com.solranex.view.fragment.SettingsFragment;
import com.solranex.view.fragment.dialog.AdvClosedDialogFragment;
import com.solranex.view.fragment.dialog.AdvLoadingDialogFragment;
import com.solranex.view.fragment.dialog.AdvLoadingFailedDialogFragment;
import com.solranex.view.fragment.dialog.AdvRewardDialogFragment;
import com.solranex.view.fragment.dialog.BookDetailsBuyTemporaryAccessDialogFragment;
import com.solranex.view.fragment.dialog.ShouldUpdateLanguageDialogFragment;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.WalletVO;

import java.util.Map;

import javax.inject.Inject;

import app.ui.activity.BaseActivity;

public class NavigationHandler extends EventRouter {

    /**
     * Preference key under which resetState stores the last screen action as JSON; it is removed
     * by restoreLastAction, by clearLastAction and by code -307.
     */
    private static final String PREF_LAST_ACTION_PERFORMED = "last_action_performed";

    /**
     * The injected fields are filled by the app component inside the constructor, so they stay
     * null until that call returns.
     */
    @Inject
    SearchVO searchVm;
    @Inject
    DrawerVO drawerVm;
    @Inject
    AuthVO authVm;
    @Inject
    WalletVO walletVm;
    @Inject
    ActionRelay router;
    @Inject
    SettingsVO settingsVm;
    @Inject
    NetworkStateProvider networkStateProvider;
    @Inject
    NetworkUtils viewModelFactory;
    @Inject
    Config config;

    /**
     * Default shared preferences of the application instance; they hold the saved action and the
     * language-dialog flag.
     */
    private final SharedPreferences prefs;
    private long lastActionTime = 0;
    private final Gson gson = new Gson();
    /**
     * Last action routed through ignoreEvent, except code -244, and the value resetState persists.
     * It is the same object that was passed in, so a later change to that object's code also
     * changes what gets saved.
     */
    private ActionRelay.Action lastAction;

    /**
     * Injection has to finish before any handler touches the injected view models. Preferences
     * come from the application instance, so they do not depend on any one activity.
     */
    public NavigationHandler() {
        App.getAppComponent().inject(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    /**
     * Returns true when the code was handled here, false when the activity is destroyed or a
     * delegated handler declines, and the parent's answer for unknown codes. Several branches cast
     * to MainActivity, so those codes require that the activity is one; any other BaseActivity
     * throws ClassCastException there.
     */
    @Override
    public boolean handleEvent(ActionRelay.Action action, BaseActivity activity) {
        if (activity.isDestroyed()) {
            return false;
        }

        switch (action.code) {
            case -1052:
                ((MainActivity) activity).showPromoCodeDialog(Boolean.FALSE);
                return true;
            case -1051:
                ((MainActivity) activity).showPromoCodeDialog(Boolean.TRUE);
                return true;
            case -1002:
            case -1001:
            case -530:
            case -504:
            case -16:
            case -521:
            case -520:
            case -511:
            case -510:
            case -509:
            case -304:
            case -303:
            case -302:
            case -301:
            case -245:
            case -244:
            case -37:
            case -36:
            case -35:
            case -31:
            case -24:
            case -21:
            case -20:
                return ignoreEvent(action, activity);
            case -522:
            case -506:
            case -400:
            case -300:
            case -7:
                return openReaderOrStore(action, activity);
            case -501:
            case -500:
            case -231:
            case -38:
            case -32:
            case -30:
            case -29:
            case -28:
            case -27:
            case -26:
            case -25:
            case -23:
            case -22:
            case -11:
                // These screens also set their code as the current drawer navigation tag before
                // they are shown; the tag is set even when ignoreEvent then declines because the
                // screen is already on top.
                drawerVm.setCurrentNavigateTag(action.code);
                return ignoreEvent(action, activity);
            case -307:
                drawerVm.setSubMenuOpened(false);
                // The saved action is removed before the restart, so the new MainActivity has
                // nothing to replay. finishAffinity then closes this activity and those below it
                // that share its task affinity.
                prefs.edit().remove(PREF_LAST_ACTION_PERFORMED).apply();
                activity.startActivity(new Intent(activity, MainActivity.class));
                ActivityCompat.finishAffinity(activity);
                return true;
            case -306:
                ((MainActivity) activity).handleHomeMenuBack();
                return true;
            case -305:
            case -47:
                // -305 and -47 toggle the start drawer; the keyboard is hidden only on the opening
                // branch.
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mainActivity.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mainActivity.drawerLayout.openDrawer(GravityCompat.START);
                    AppUtils.hideKeyboard(activity);
                }
                return true;
            case -59:
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The pop runs synchronously, so the fragment list already reflects it. The empty
                // check is posted to the current thread's looper and runs only after this handler
                // has returned.
                fragmentManager.popBackStackImmediate();
                // Leave the activity once no fragments remain
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.getSupportFragmentManager().getFragments().size() == 0) {
                            activity.onBackPressed();
                        }
                    }
                });
                return true;
            case -243:
                // Opens the settings screen, then the notification settings on top of it
                action.code = -30;
                ignoreEvent(action, activity);
                action.code = -31;
                ignoreEvent(action, activity);
                return true;
            case -34:
                ((MainActivity) activity).drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            case -33:
                authVm.logOutClick();
                return true;
            case -19:
                // -19 hands the action URL to LinkHandler; restoreLastAction also never replays
                // this code.
                new LinkHandler().handleLink(activity, action.url);
                return true;
            default:
                return super.handleEvent(action, activity);
        }
    }

    /**
     * Replays the action saved by resetState on the given activity and then clears it in memory
     * and in preferences. A finishing activity returns at once and leaves the saved action in
     * place. Saved actions with codes -19, -20 or -21, each of which carries a URL, are dropped
     * without being replayed.
     */
    public void restoreLastAction(BaseActivity baseActivity) {
        if (baseActivity.isFinishing()) {
            return;
        }

        String jsonAction = prefs.getString(PREF_LAST_ACTION_PERFORMED, null);

        if (jsonAction != null) {
            // The JSON is parsed once to read the code and a second time for the action that is
            // dispatched. Example: a saved action with code -30 is replayed and opens
            // SettingsFragment.
            int code = gson.fromJson(jsonAction, ActionRelay.Action.class).code;
            if (code != -19 && code != -20 && code != -21) {
                dispatchAction(baseActivity, gson.fromJson(jsonAction, ActionRelay.Action.class));
            }
        }
        // Runs whether or not anything was replayed, so the same saved action is never restored
        // twice.
        clearLastAction();
    }

    /**
     * Persists lastAction as JSON with apply, which writes asynchronously. When lastAction is null
     * nothing is written, so an earlier saved value stays in place.
     */
    @Override
    public void resetState() {
        if (lastAction != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PREF_LAST_ACTION_PERFORMED, gson.toJson(lastAction));
            editor.apply();
        }
    }

    /**
     * Clears only the in-memory action; a copy already saved in preferences is kept, unlike in
     * clearLastAction.
     */
    public void clearPendingAction() {
        lastAction = null;
    }

    // Shows the screen or dialog for the action unless it is already on top
    private boolean ignoreEvent(ActionRelay.Action action, BaseActivity activity) {
        // Returning true reports the action as handled while doing nothing, so a finishing or
        // destroyed activity gets no transactions.
        if (activity.isFinishing()) { return true; }
        if (activity.isDestroyed()) { return true; }

        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = fragmentTagFor(action);

        // An action goes ahead when its screen is not already on top, and -38 always goes ahead.
        // It is remembered in every case that goes ahead, except -38 when the main page was found.
        // Example: -30 with SettingsFragment on top returns false and commits nothing. -38 with
        // the main page on top still replaces it but leaves lastAction unchanged.
        if (action.code == -38 || findExistingFragment(tag, fm) == null) {
            if (findExistingFragment(tag, fm) == null || action.code != -38) {
                rememberAction(action);
            }
        } else {
            return false;
        }

        // When a visible fragment sits in the top container, the transaction starts by removing
        // it. The replace below is then committed in the same step, and going back restores the
        // removed fragment.
        FragmentTransaction ft = getTopFragmentTransaction(tag, fm);

        if (ft == null) {
            ft = fm.beginTransaction();
        }

        switch (action.code) {
            case -1002:
                // -1002 and -1001 apply the search view model's bestsellers or top collection as a
                // drawer filter; if that collection is null, nothing happens but the action still
                // counts as handled.
                Collection bestsellersCollection = searchVm.getBestsellersCollection();
                if (bestsellersCollection != null) {
                    drawerVm.onFilterByCollectionClick(bestsellersCollection);
                }
                return true;
            case -1001:
                Collection topCollection = searchVm.getTopCollection();
                if (topCollection != null) {
                    drawerVm.onFilterByCollectionClick(topCollection);
                }
                return true;
            case -530:
                return true;
            case -510:
                // A Russian-language book: such books are read in the other app.
                RussianLanguageNotAvailableDialogFragment.newInstance()
                        .show(fm, RussianLanguageNotAvailableDialogFragment.TAG);
                return true;
            case -509:
                // Content in a language this app no longer offers moved to the Booknet app.
                BooknetMigrationDialogFragment.newInstance()
                        .show(fm, BooknetMigrationDialogFragment.TAG);
                return true;
            case -511:
                NewBookComplaintFragment fragment = NewBookComplaintFragment.newInstance(action.numericValue, false);
                fragment.show(fm, "new_complaint");
                return true;
            case -504:
                // A zero book id cannot be previewed, so the action is declined.
                if (action.numericValue != 0) {
                    BookPreviewDialog.newInstance(action.numericValue)
                            .show(fm, "book_preview_dialog_2");
                    return true;
                } else {
                    return false;
                }
            case -231:
                // -231 flips search input visibility. When the input becomes visible, the search
                // field takes focus and the soft keyboard is requested; otherwise the keyboard is
                // hidden.
                boolean isSearchMode = !searchVm.isSearchInputVisible();
                searchVm.setSearchInputVisible(isSearchMode);
                if (isSearchMode) {
                    MainActivity mainActivity1 = (MainActivity) activity;
                    mainActivity1.binding.mNavigationContent.searchInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(mainActivity1.binding.mNavigationContent.searchInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                } else {
                    AppUtils.hideKeyboard(activity);
                }
                return true;
            case -16: {
                // -16 needs a book id, either in numericValue or as the book_id extra; a non-zero
                // numericValue is used first.
                if (action.numericValue == 0) {
                    Map<String, String> extras = action.extras;
                    if (extras == null || !extras.containsKey("book_id")) {
                        return false;
                    }
                }
                Integer replyId = null;
                Integer bookId;
                if (action.numericValue != 0) {
                    bookId = action.numericValue;
                } else if (action.extras.containsKey("book_id")) {
                    try {
                        // Example: numericValue 0 and extras {book_id: "42"} give bookId 42; a
                        // non-numeric value such as "abc" gives null, and the action is declined.
                        bookId = Integer.valueOf(action.extras.get("book_id"));
                    } catch (NumberFormatException e) {
                        bookId = null;
                    }
                } else {
                    bookId = null;
                }
                if (bookId == null) { return false; }
                if (action.extras != null) {
                    try {
                        // reply_id is optional. When it is absent, Integer.valueOf receives null
                        // and throws NumberFormatException, which leaves replyId null.
                        replyId = Integer.valueOf(action.extras.get("reply_id"));
                    } catch (NumberFormatException e) {
                        // no reply to highlight
                    }
                }
                // Book details are added on top of the current screen instead of replacing it, so
                // earlier screens stay in the container. findExistingFragment never reports them
                // as already showing.
                fm.beginTransaction()
                        .add(R.id.main_container, BookDetailsFragment.newInstance(bookId, replyId), "book-details")
                        .addToBackStack("book-details").commit();
                return true;
            }
            case -11: {
                // With extras present, questionType and stars must both be numeric strings,
                // because Integer.parseInt throws on a missing or malformed value; without extras
                // a plain feedback screen opens.
                Map<String, String> extras = action.extras;
                ft.replace(R.id.main_container,
                                extras != null
                                        ? FeedBackFragment.newInstanceWithParams(false, Integer.parseInt(extras.get("questionType")),
                                        Integer.parseInt(action.extras.get("stars")))
                                        : FeedBackFragment.newInstance(false),
                                FeedBackFragment.getFragmentTag())
                        .addToBackStack(FeedBackFragment.getFragmentTag()).commit();
                return true;
            }
            case -521:
                DialogFragment bookRewardsAfterLikeDialogFragment = BookRewardsAfterLikeFragment.newInstance(action.numericValue);
                bookRewardsAfterLikeDialogFragment.show(
                        fm, "book_rewards_after_like"
                );
                return true;
            case -520:
                DialogFragment dialogFragment = BookRewardersDialogFragment.newInstance(action.numericValue);
                dialogFragment.show(
                        fm, "book_rewarders"
                );
                return true;
            case -501:
                ft.replace(R.id.main_container, ReadersInfoFragment.newInstance(), ReadersInfoFragment.getFragmentTag())
                        .addToBackStack(ReadersInfoFragment.getFragmentTag()).commit();
                return true;
            case -500:
                ft.replace(R.id.main_container, AuthorsInfoFragment.newInstance(), AuthorsInfoFragment.getFragmentTag())
                        .addToBackStack(AuthorsInfoFragment.getFragmentTag()).commit();
                return true;
            case -245:
                // -245 needs both the book id and the day count extras. They are passed on as
                // strings, and the dialog goes into the dialog container through a transaction
                // instead of being shown as a DialogFragment.
                if (action.extras != null && action.extras.get("arg-book-id") != null
                        && action.extras.get("arg-days") != null) {
                    BookDetailsBuyTemporaryAccessDialogFragment buyTemporaryAccessDialog = BookDetailsBuyTemporaryAccessDialogFragment
                            .newInstance(action.extras.get("arg-book-id"), action.extras.get("arg-days"));
                    fm.beginTransaction()
                            .replace(R.id.dialog_container, buyTemporaryAccessDialog, "BUY_TEMPORARY_ACCESS")
                            .addToBackStack("ShouldUpdateLanguageDialogFragment")
                            .commit();
                    return true;
                } else {
                    return false;
                }
            case -244:
                // The language prompt is skipped, and the action declined, when
                // show_update_language_dialog is false. With the flag on, missing language extras
                // still count as handled but show nothing.
                if (shouldShowLanguageDialog()) {
                    if (action.extras != null && action.extras.get("target-language") != null &&
                            action.extras.get("current-language") != null) {
                        ShouldUpdateLanguageDialogFragment languageDialogFragment = ShouldUpdateLanguageDialogFragment
                                .newInstance(action.extras.get("target-language"), action.extras.get("current-language"));
                        fm.beginTransaction()
                                .replace(R.id.dialog_container, languageDialogFragment, "ShouldUpdateLanguageDialogFragment")
                                .addToBackStack("ShouldUpdateLanguageDialogFragment")
                                .commit();
                    }
                    return true;
                }
                return false;
            case -304:
                ft.replace(R.id.dialog_container, AdvRewardDialogFragment.newInstance(),
                        AdvRewardDialogFragment.getFragmentTag()).addToBackStack(AdvRewardDialogFragment.getFragmentTag()).commit();
                return true;
            case -303:
                // -303 only shows a long toast built from the application instance; no transaction
                // is committed.
                Toast.makeText(App.getInstance(), App.getInstance().getString(R.string.ad_video_no_reward), Toast.LENGTH_LONG).show();
                return true;
            case -302:
                ft.replace(R.id.dialog_container, AdvLoadingFailedDialogFragment.newInstance(),
                        AdvLoadingFailedDialogFragment.getFragmentTag()).addToBackStack(AdvLoadingFailedDialogFragment.getFragmentTag()).commit();
                return true;
            case -301:
                // With no network the loading dialog is not shown; a -202 action is posted on the
                // relay instead, and this one is declined.
                if (!networkStateProvider.getNetworkState().getNetworkType().equals("NONE")) {
                    ft.replace(R.id.dialog_container, AdvLoadingDialogFragment.newInstance(),
                            AdvLoadingDialogFragment.getFragmentTag()).addToBackStack(AdvLoadingDialogFragment.getFragmentTag()).commit();
                    return true;
                } else {
                    router.post(new ActionRelay.Action(-202));
                    return false;
                }
            case -38:
                // -38 shows either the browser on the configured website URL or the native main
                // page, depending on settingsVm; fragmentTagFor maps -38 to the main page tag in
                // both cases.
                if (settingsVm.webViewReplacesMain) {
                    ft.replace(R.id.main_container, BrowserFragment.newInstance(config.getWebsiteUrl()), BrowserFragment.getFragmentTag())
                            .addToBackStack(BrowserFragment.getFragmentTag()).commit();
                } else {
                    ft.replace(R.id.main_container, MainPageFragment.newInstance(), MainPageFragment.getFragmentTag())
                            .addToBackStack(MainPageFragment.getFragmentTag()).commit();
                }
                return true;
            case -37:
            case -36:
                // -37 and -36 need a positive id; zero or negative ids are declined.
                if (action.numericValue > 0) {
                    ReplyNotificationDialogFragment.newInstance(action.numericValue)
                            .show(fm, "dialog-reply-notification");
                    return true;
                }
                return false;
            case -32:
                ft.replace(R.id.main_container, PrivacyPolicyFragment.newInstance(), PrivacyPolicyFragment.getFragmentTag())
                        .addToBackStack(PrivacyPolicyFragment.getFragmentTag()).commit();
                return true;
            case -31:
                ft.replace(R.id.main_container, NoticeSettingsFragment.newInstance(), NoticeSettingsFragment.getFragmentTag())
                        .addToBackStack(NoticeSettingsFragment.getFragmentTag()).commit();
                return true;
            case -30:
                ft.replace(R.id.main_container, SettingsFragment.newInstance(), SettingsFragment.getFragmentTag())
                        .addToBackStack(SettingsFragment.getFragmentTag()).commit();
                return true;
            case -29:
                ft.replace(R.id.main_container, AgreementFragment.newInstance(), AgreementFragment.getFragmentTag())
                        .addToBackStack(AgreementFragment.getFragmentTag()).commit();
                return true;
            case -28:
                ft.replace(R.id.main_container, AboutAppFragment.newInstance(), AboutAppFragment.getFragmentTag())
                        .addToBackStack(AboutAppFragment.getFragmentTag()).commit();
                return true;
            case -27:
            case -26:
            case -22:
                ft.replace(R.id.main_container, CatalogFragment.newInstance(), CatalogFragment.getFragmentTag())
                        .addToBackStack(CatalogFragment.getFragmentTag()).commit();
                return true;
            case -25:
                ft.replace(R.id.main_container, NoticeFragment.newInstance(), NoticeFragment.getFragmentTag())
                        .addToBackStack(NoticeFragment.getFragmentTag()).commitAllowingStateLoss();
                return true;
            case -24:
                ft.replace(R.id.main_container, LibraryFragment2.newInstance(), "library")
                        .addToBackStack("library").commit();
                return true;
            case -23:
                FiltersFragment filtersFragment = FiltersFragment.newInstance();
                // Filters go into the top container through their own transaction.
                // findExistingFragment never reports them as existing, so each -23 replaces them
                // again and pushes another back-stack entry.
                fm.beginTransaction()
                        .replace(R.id.top_app_container, filtersFragment, FiltersFragment.getFragmentTag())
                        .addToBackStack(FiltersFragment.getFragmentTag()).commit();
                return true;
            case -21:
                // When a url_raw extra is present, it is passed to the purchase browser along with
                // the action URL.
                if (action.extras != null && action.extras.containsKey("url_raw")) {
                    ft.replace(R.id.main_container, BrowserPurchaseFragment.newInstanceWithRawUrl(action.url, action.extras.get("url_raw")), BrowserPurchaseFragment.getFragmentTag())
                            .addToBackStack(BrowserPurchaseFragment.getFragmentTag()).commit();
                } else {
                    ft.replace(R.id.main_container, BrowserPurchaseFragment.newInstance(action.url), BrowserPurchaseFragment.getFragmentTag())
                            .addToBackStack(BrowserPurchaseFragment.getFragmentTag()).commit();
                }
                return true;
            case -20:
                ft.replace(R.id.main_container, BrowserFragment.newInstance(action.url), BrowserFragment.getFragmentTag())
                        .addToBackStack(BrowserFragment.getFragmentTag()).commit();
                return true;
            default:
                return false;
        }
    }

    /**
     * Defaults to true, so the language dialog is allowed until the preference is stored as false.
     */
    private boolean shouldShowLanguageDialog() {
        return prefs.getBoolean("show_update_language_dialog", true);
    }

    /**
     * Language-update prompts never become the last action, so restoreLastAction cannot replay
     * them.
     */
    private void rememberAction(ActionRelay.Action action) {
        if (action.code != -244) {
            lastAction = action;
        }
    }

    /**
     * Clears both copies of the saved action, the field and the preference.
     */
    private void clearLastAction() {
        lastAction = null;
        prefs.edit().remove(PREF_LAST_ACTION_PERFORMED).apply();
    }

    /**
     * Returns null when the top container is empty or its fragment is not visible, and the caller
     * then opens a plain transaction. The returned transaction is not yet committed and is already
     * on the back stack under the given tag.
     */
    private FragmentTransaction getTopFragmentTransaction(String tag, FragmentManager fm) {
        Fragment topFragment = fm.findFragmentById(R.id.top_app_container);

        if (topFragment != null && topFragment.isVisible()) {
            return fm.beginTransaction()
                    .remove(topFragment)
                    .addToBackStack(tag);
        }

        return null;
    }

    /**
     * Replays through the full handleEvent routing, so a restored action gets the same checks and
     * side effects as a new one, including being remembered again.
     */
    private void dispatchAction(BaseActivity activity, ActionRelay.Action lastAction) {
        handleEvent(lastAction, activity);
    }

    /**
     * Maps screen codes to the tag under which their fragment is found, for the already-on-top
     * check in ignoreEvent; any code not listed gets the fallback value.
     */
    private String fragmentTagFor(ActionRelay.Action action) {
        switch (action.code) {
            case -38:
                return MainPageFragment.getFragmentTag();
            case -11:
                return FeedBackFragment.getFragmentTag();
            case -304:
                return AdvRewardDialogFragment.getFragmentTag();
            case -303:
                return AdvClosedDialogFragment.getFragmentTag();
            case -302:
                return AdvLoadingFailedDialogFragment.getFragmentTag();
            case -301:
                return AdvLoadingDialogFragment.getFragmentTag();
            case -32:
                return PrivacyPolicyFragment.getFragmentTag();
            case -31:
                return NoticeSettingsFragment.getFragmentTag();
            case -30:
                return SettingsFragment.getFragmentTag();
            case -29:
                return AgreementFragment.getFragmentTag();
            case -28:
                return AboutAppFragment.getFragmentTag();
            case -25:
                return NoticeFragment.getFragmentTag();
            case -24:
                return "library";
            case -23:
                return FiltersFragment.getFragmentTag();
            case -22:
                return CatalogFragment.getFragmentTag();
        }

        return "";
    }

    /**
     * Returns the fragment that makes the action redundant, or null when the screen should be
     * shown. The top container is checked first; the main container is used when the top one is
     * empty or the tag is the notice screen's.
     */
    private Fragment findExistingFragment(String tag, FragmentManager fm) {
        Fragment existing = fm.findFragmentById(R.id.top_app_container);
        if (existing == null || tag.equals(NoticeFragment.getFragmentTag())) {
            existing = fm.findFragmentById(R.id.main_container);
        }
        // Filters and book details never count as existing, so their actions always go ahead.
        if (existing != null && tag.equals(existing.getTag()) && !tag.equals(FiltersFragment.getFragmentTag())
                && !tag.equals("book-details")) {
            String backStackEntry;
            String prevBackStackEntry;

            try {
                // If the newest or the second-newest back-stack entry is the notice screen, the
                // match is ignored and the screen is shown again. With fewer than two entries,
                // getBackStackEntryAt gets a negative index and throws; a null entry name throws
                // on equals. Both are caught, and the match is returned. Example: with one entry
                // the previous index is -1, so the existing fragment is returned.
                backStackEntry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
                prevBackStackEntry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 2).getName();
                if (prevBackStackEntry.equals(NoticeFragment.getFragmentTag())) {
                    return null;
                } else if (backStackEntry.equals(NoticeFragment.getFragmentTag())) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return existing;
        }
        return null;
    }

    /**
     * Handles codes that start another activity or an external app; codes not matched here go to
     * the parent router.
     */
    private boolean openReaderOrStore(ActionRelay.Action action, BaseActivity activity) {
        switch (action.code) {
            case -522:
                try {
                    // -522 opens the action URL with any app that accepts ACTION_VIEW. When none
                    // exists, the failure is swallowed and the action still counts as handled.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.url)));
                } catch (ActivityNotFoundException e) {
                    // proceed anyway..
                }
                return true;
            case -506:
                Intent scoringPrefIntent = ScoringPreferencesActivity.Companion.intent(activity);
                activity.startActivity(scoringPrefIntent);
                return true;
            case -400:
                Intent rechargeIntent = WalletFreeRechargeActivity.Companion.createIntent(activity);
                activity.startActivity(rechargeIntent);
                return true;
            case -7:
                // -7 opens the auth screen as a new task and clears the existing task, so the
                // current activities are gone from back navigation.
                Intent intent = new Intent(activity, AuthActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                return true;
        }
        return super.handleEvent(action, activity);
    }
}
