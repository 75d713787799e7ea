/*
 * Turns relayed action codes into UI work on the activity that received them. handleEvent switches
 * on the action's numeric code and either acts directly (back press, keyboard, links, auth
 * screens, restarting the main screen) or hands the action to showDialog, dismissOfflineDialog or
 * openReaderOrStore, which switch on the same code again. Most dialogs go into the activity's
 * dialog_container through replace and are pushed on the back stack under their own tag. The tag
 * later finds the dialog, and a back press removes it. The injected drawer state supplies the
 * logged-in and sub-menu flags.
 */
package app.auth.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.LinkHandler;
import com.solranex.R;
import com.solranex.model.ErrorHelper;
import com.solranex.model.dto.Book;
import com.solranex.reader.ReaderActivity;
import com.solranex.ui.booknewreply.NewReplyFragment;
import com.solranex.ui.activity.auth.AuthActivity;
import com.solranex.ui.updatebaseurl.UpdateBaseUrlDialog;
import com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlDialog;
import com.solranex.util.AppUtils;
import com.solranex.view.activity.MainActivity;
import com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment;
import com.solranex.view.fragment.dialog.AdultDialogFragment;
import com.solranex.view.fragment.dialog.BookBlockedDialogFragment;
import com.solranex.view.fragment.dialog.ChildDialogFragment;
import com.solranex.view.fragment.dialog.CommentLangErrorDialogFragment;
import com.solranex.view.fragment.dialog.FullDiskDialogFragment;
import com.solranex.view.fragment.dialog.InternetDialogFragment;
import com.solranex.view.fragment.dialog.LogOutDialogFragment;
import com.solranex.view.fragment.dialog.NotFoundDialogFragment;
import com.solranex.view.fragment.dialog.NoticeDetailsDialogFragment;
import com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment;
import com.solranex.view.fragment.dialog.NoticeTypeDialogFragment;
import com.solranex.view.fragment.dialog.OfflineDialogFragment;
import com.solranex.view.fragment.dialog.OnlineDialogFragment;
import com.solranex.view.fragment.dialog.OnlyForSignedDialogFragment;
import com.solranex.view.fragment.dialog.PublishingDialogFragment;
import com.solranex.view.fragment.dialog.RateUsDialogFragment;
import com.solranex.view.fragment.dialog.RedirectDialogFragment;
import com.solranex.view.fragment.dialog.ServerUnavailableDialogFragment;
import com.solranex.view.fragment.dialog.UnavailableAnonDialogFragment;
import com.solranex.view.fragment.dialog.UnavailableDialogFragment;
import com.solranex.view.fragment.dialog.UpdateDialogFragment;
import com.solranex.viewmodel.viewObject.DrawerVO;

import javax.inject.Inject;

import app.ui.activity.BaseActivity;
import event.EventHandler;

/**
 * Abstract, so subclasses can extend it; resetState is the one hook this class calls on itself, on
 * the -51 path.
 */
public abstract class EventRouter implements EventHandler{
    @Inject ErrorHelper errorHelper;
    /**
     * Shared drawer state: the -40 case reads its logged-in flag and the -51 case clears its
     * sub-menu flag.
     */
    @Inject DrawerVO drawer;

    public EventRouter() {
        // Fills the @Inject fields through the application component as soon as the instance
        // exists, so drawer is already set before the first handleEvent call reads it.
        App.getAppComponent().inject(this);
    }

    @Override
    public boolean handleEvent(ActionRelay.Action event, BaseActivity baseActivity) {
        // A finishing or destroyed activity makes every code report true with nothing done, so no
        // fragment commit or activity start runs against an activity that is going away.
        if (baseActivity.isFinishing())
            return true;
        if (baseActivity.isDestroyed())
            return true;

        // Each case either acts here and returns its own result or delegates to a helper that
        // switches on event.code again, so a delegated code needs a case both here and in that
        // helper for the helper's work to run.
        switch (event.code) {
            case -233: // ShowRateUsDialog
                return showDialog(event, baseActivity);
            case -208: // ShowBooksBlockedDialog
                return showDialog(event, baseActivity);
            case -242: // ShowNoticeSettingsReminderDialog
                return showDialog(event, baseActivity);
            case -20:
                return ignoreEvent(event, baseActivity);
            case -234: // ShowUnavailableDialog
                return showDialog(event, baseActivity);
            case -204: //ShowUpdateDialog
                return showDialog(event, baseActivity);
            case -19: // OpenLink
                // A new LinkHandler is made for each event and given the action's url; this case
                // returns false after handing it off.
                new LinkHandler().handleLink(baseActivity, event.url);
                return false;
            case -40: // ShowSignUpPage
                // Sign-up opens only for a logged-out user; a logged-in user gets nothing, yet the
                // case returns true either way.
                if(!drawer.getUserLoggedIn())
                    baseActivity.startActivity(new Intent(baseActivity, AuthActivity.class).putExtra("SCREEN", "SIGN_UP")
                            .putExtra("SHOULD_BACK_TO_CONTENT", true)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            case -201: // ShowLogOutDialog
                return showDialog(event, baseActivity);
            case -1: // PerformBack
                // Runs the activity's own back handling as if the user had pressed back, then
                // reports false.
                baseActivity.onBackPressed();
                return false;
            case -51:
                // The drawer's sub-menu flag and the resetState hook are cleared first, then
                // MainActivity is started. Only after that does finishAffinity close this activity
                // and the ones below it in the task that share its affinity. Starting first means
                // a fresh main screen is there to land on once they are gone.
                drawer.setSubMenuOpened(false);
                resetState();
                baseActivity.startActivity(new Intent(baseActivity, MainActivity.class));
                androidx.core.app.ActivityCompat.finishAffinity(baseActivity);
                return false;
            case -48: // HideKeyboard
                AppUtils.hideKeyboard(baseActivity);
                return false;
            case -39: // ShowSignInPage
                // Unlike sign-up, sign-in opens without checking the logged-in flag, with the same
                // extras and flag.
                baseActivity.startActivity(new Intent(baseActivity, AuthActivity.class).putExtra("SCREEN", "SIGN_IN")
                        .putExtra("SHOULD_BACK_TO_CONTENT", true)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            case -220: // ShowChildDialog
                return showDialog(event, baseActivity);
            case -219: // ShowOnlyForSignedDialog
                return showDialog(event, baseActivity);
            case -1003: // ShowUpdateBaseUrlDialog
                // These two dialogs bypass showDialog and dialog_container: each is shown as a
                // standalone dialog under a fixed tag, with no back-stack entry pushed by this
                // code.
                UpdateBaseUrlDialog.newInstance().show(baseActivity.getSupportFragmentManager(), "dialog_update_base_url");
                return true;
            case -1004: // ShowUpdateWebsiteUrlDialog
                UpdateWebsiteUrlDialog.newInstance().show(baseActivity.getSupportFragmentManager(), "dialog_update_website_url");
                return true;
            case -238: // ShowCommentLanguageError
                return showDialog(event, baseActivity);
            case -240:
                return showDialog(event, baseActivity);
            case -239:
                return showDialog(event, baseActivity);
            case -241: // ShowNoticeTypeDialog
                return showDialog(event, baseActivity);
            case -203: // ShowAdultNoticeDialog
                return showDialog(event, baseActivity);
            case -205: // ShowNotFoundDialog
                // The not-found dialog needs both an error and a url on the action, and a url
                // containing "/contents?" suppresses it. For example, an error with url "books/5"
                // goes on to showDialog, while "books/5/contents?page=2" or a null error returns
                // false.
                if ( ((event.error  !=null) && (event.url != null)) && !event.url.contains("/contents?")) {
                    return showDialog(event, baseActivity);
                }
                else {
                    return false;
                }
            case -207:
                return showDialog(event, baseActivity);
            case -206: // ShowServerUnavailableDialog
                return showDialog(event, baseActivity);
            case -202: // ShowHasNoInternetDialog
                return showDialog(event, baseActivity);
            case -228: // ShowRedirectDialog
                return showDialog(event, baseActivity);
            case -213: //Dismiss OfflineDialog
                return dismissOfflineDialog(event, baseActivity);
            case -212: //ShowOfflineDialog
                return showDialog(event, baseActivity);
            case -229:
                return showDialog(event, baseActivity);
            case -230:
                return showDialog(event, baseActivity);
            case -231:
                return showDialog(event, baseActivity);
            case -214: // ShowOnlineDialog
                return showDialog(event, baseActivity);
            case -235: // UnavailableAnon
                return showDialog(event, baseActivity);
            case -227: // ShowDiskErrorDialog
                return showDialog(event, baseActivity);
            case -210: // ShowNoticeDetails
                return showDialog(event, baseActivity);
            case -58: // ShowPublishingDialog
                return showDialog(event, baseActivity);
            case -211:
                return showDialog(event, baseActivity);
            case -13: // PerformTransitionToReader
                return openReaderOrStore(event, baseActivity);
            case -12: // PerformOpenStore
                return openReaderOrStore(event, baseActivity);
            case -3: // ShowNewReply: write a comment on the book the action names
                // Only a positive book id opens the reply sheet; 0 or a negative value returns
                // false with nothing shown. The other three create arguments are passed as null,
                // and the fragment is shown under the tag new_reply rather than inside
                // dialog_container.
                if (event.numericValue > 0) {
                    NewReplyFragment.create(event.numericValue, null, null, null)
                            .show(baseActivity.getSupportFragmentManager(), "new_reply");
                    return true;
                }
                return false;
            case -221: // ShowAddToLibrarySuggestion: the reader offers to keep the book it shows
                // instanceof is false for null, so a missing or non-Book payload returns false and
                // the cast below cannot fail.
                if (event.payload instanceof Book) {
                    // On the back stack under its name, which the reader's back press pops.
                    String name = AddToLibrarySuggestionDialogFragment.getFragmentName();
                    baseActivity.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.dialog_container, AddToLibrarySuggestionDialogFragment.newInstance((Book) event.payload), name)
                            .addToBackStack(name)
                            .commit();
                    return true;
                }
                return false;
            default:
                // Any code without a case above returns false.
                return false;
        }
    }


    /**
     * Removes the offline dialog pushed by showDialog for -212, which is found by the same tag it
     * was added to the back stack under.
     */
    private boolean dismissOfflineDialog(ActionRelay.Action event, BaseActivity baseActivity) {
        FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
        switch (event.code) {
            case -213: // DismissOfflineDialog
                // The pop runs only when a fragment with the offline tag exists. Flag 1 is
                // FragmentManager's inclusive flag, so the named entry and every entry above it
                // come off. The method returns true whether or not anything was popped.
                if(supportFragmentManager.findFragmentByTag(OfflineDialogFragment.getFragmentTag()) != null)
                    supportFragmentManager.popBackStack(OfflineDialogFragment.getFragmentTag(), 1);
                return true;
            default:
                return false;
        }
    }

    /**
     * Shows the dialog fragment for event.code in dialog_container. Each branch that adds one uses
     * replace plus addToBackStack with the fragment's tag as both fragment tag and back-stack
     * name, so the container holds one dialog at a time and a back press restores what was there
     * before. Some branches first look for an existing instance so they don't stack a duplicate.
     * The disk-error, offline and -207 branches return true even when they add nothing.
     */
    private boolean showDialog(ActionRelay.Action event, BaseActivity baseActivity) {
        FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
        switch (event.code) {
            case -242: // ShowNoticeSettingsReminderDialog
                // Skips when the container's current fragment already carries the reminder tag. An
                // empty container or one showing something else gets a new reminder and true; a
                // repeat gets false. The null test short-circuits before getTag is called.
                if (supportFragmentManager.findFragmentById(R.id.dialog_container) == null || !supportFragmentManager.findFragmentById(R.id.dialog_container).getTag().equals(NoticeSettingsReminderFragment.getFragmentTag())){
                    NoticeSettingsReminderFragment noticeSettingsReminderFragment = NoticeSettingsReminderFragment.newInstance();
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.dialog_container, noticeSettingsReminderFragment, NoticeSettingsReminderFragment.getFragmentTag())
                            .addToBackStack(NoticeSettingsReminderFragment.getFragmentTag())
                            .commit();
                    return true;
                }
                return false;
            case -235: // UnavailableAnon
                UnavailableAnonDialogFragment unavailableAnonDialogFragment = UnavailableAnonDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, unavailableAnonDialogFragment, UnavailableAnonDialogFragment.getFragmentTag())
                        .addToBackStack(UnavailableAnonDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -233: // ShowRateUsDialog
                RateUsDialogFragment rateUsDialogFragment = RateUsDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                            .replace(R.id.dialog_container, rateUsDialogFragment, RateUsDialogFragment.getFragmentTag())
                            .addToBackStack(RateUsDialogFragment.getFragmentTag())
                            .commit();
                return true;
            case -220: // ShowChildDialog
                ChildDialogFragment childDialogFragment = ChildDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, childDialogFragment, ChildDialogFragment.getFragmentTag())
                        .addToBackStack(ChildDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -241: // ShowNoticeTypeDialog
                // The payload must be a String or null; any other type throws ClassCastException
                // here before anything is committed.
                NoticeTypeDialogFragment noticeTypeDialogFragment = NoticeTypeDialogFragment.newInstanceWithNoticeType((String) event.payload);
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, noticeTypeDialogFragment, NoticeTypeDialogFragment.getFragmentTag())
                        .addToBackStack(NoticeTypeDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -214: // ShowOnlineDialog
                OnlineDialogFragment onlineDialogFragment = OnlineDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, onlineDialogFragment, OnlineDialogFragment.getFragmentTag())
                        .addToBackStack(OnlineDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -219: // ShowOnlyForSignedDialog
                OnlyForSignedDialogFragment onlyForSignedDialogFragment = OnlyForSignedDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, onlyForSignedDialogFragment, OnlyForSignedDialogFragment.getFragmentTag())
                        .addToBackStack(OnlyForSignedDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -210: // ShowNoticeDetails
                long id = 0;
                // Any payload other than a boxed Long leaves the id at 0 because instanceof Long
                // fails; for example, null or an Integer 5 both give 0, and the dialog is still
                // shown with that id.
                if (event.payload instanceof Long) id = (long) event.payload;
                NoticeDetailsDialogFragment noticeDetailsDialogFragment = NoticeDetailsDialogFragment.newInstanceWithId(id);
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, noticeDetailsDialogFragment, NoticeDetailsDialogFragment.getFragmentTag())
                        .addToBackStack(NoticeDetailsDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -228: // ShowRedirectDialog
                // The redirect dialog receives the action's url unchanged.
                RedirectDialogFragment redirectDialogFragment = RedirectDialogFragment.newInstanceWithRedirectUrl(event.url);
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, redirectDialogFragment, RedirectDialogFragment.getFragmentTag())
                        .addToBackStack(RedirectDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -227: // ShowDiskError
                // Looks the tag up in the whole manager, not only in the container, so an existing
                // disk-error dialog anywhere suppresses a second one; true is returned either way.
                if (supportFragmentManager.findFragmentByTag(FullDiskDialogFragment.getFragmentTag()) == null){
                    FullDiskDialogFragment fullDiskDialogFragment = FullDiskDialogFragment.newInstance();
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.dialog_container, fullDiskDialogFragment, FullDiskDialogFragment.getFragmentTag())
                            .addToBackStack(FullDiskDialogFragment.getFragmentTag())
                            .commit();
                }
                return true;
            case -203: // ShowAdultNoticeDialog
                // If the adult notice is already the container's current fragment, a second adult
                // event replaces it with the update dialog instead of stacking another adult
                // notice; otherwise the adult notice is shown. Both paths push a back-stack entry
                // and return true.
                if ((supportFragmentManager.findFragmentById(R.id.dialog_container) != null) && supportFragmentManager.findFragmentById(R.id.dialog_container).getTag().equals(AdultDialogFragment.getFragmentTag())) {
                    UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance();
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.dialog_container, updateDialogFragment, UpdateDialogFragment.getFragmentTag())
                            .addToBackStack(UpdateDialogFragment.getFragmentTag())
                            .commit();
                } else {
                    AdultDialogFragment adultDialogFragment = AdultDialogFragment.newInstance();
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.dialog_container, adultDialogFragment, AdultDialogFragment.getFragmentTag())
                            .addToBackStack(AdultDialogFragment.getFragmentTag())
                            .commit();
                }
                return true;
            case -202: // ShowHasNoInternetDialog
                InternetDialogFragment internetDialogFragment = InternetDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, internetDialogFragment, InternetDialogFragment.getFragmentTag())
                        .addToBackStack(InternetDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -212: // ShowOfflineDialog
                // Same duplicate guard as the disk-error case. This tag is also the back-stack
                // name that dismissOfflineDialog pops, so the two must stay in step.
                if(supportFragmentManager.findFragmentByTag(OfflineDialogFragment.getFragmentTag()) == null){
                    OfflineDialogFragment offlineDialogFragment = OfflineDialogFragment.newInstance();
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.dialog_container, offlineDialogFragment, OfflineDialogFragment.getFragmentTag())
                            .addToBackStack(OfflineDialogFragment.getFragmentTag())
                            .commit();
                }
                return true;
            case -205: // ShowNotFoundDialog
                // A new not-found dialog opens only when the container's current fragment has a
                // different tag. Otherwise nothing is added and false is returned.
                if ((supportFragmentManager.findFragmentById(R.id.dialog_container) == null) || !supportFragmentManager.findFragmentById(R.id.dialog_container).getTag().equals(NotFoundDialogFragment.getFragmentTag())) {
                    NotFoundDialogFragment notFoundDialogFragment = NotFoundDialogFragment.newInstance();
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.dialog_container, notFoundDialogFragment, NotFoundDialogFragment.getFragmentTag())
                            .addToBackStack(NotFoundDialogFragment.getFragmentTag())
                            .commit();
                    return true;
                }
                return false;
            case -208: // ShowBooksBlockedDialog
                BookBlockedDialogFragment bookBlockedDialogFragment = BookBlockedDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, bookBlockedDialogFragment, BookBlockedDialogFragment.getFragmentTag())
                        .addToBackStack(BookBlockedDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -206: // ShowServerUnavailableDialog
                ServerUnavailableDialogFragment serverUnavailableDialogFragment = ServerUnavailableDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, serverUnavailableDialogFragment, ServerUnavailableDialogFragment.getFragmentTag())
                        .addToBackStack(ServerUnavailableDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -234: // ShowUnavailableDialog
                UnavailableDialogFragment unavailableDialogFragment = UnavailableDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, unavailableDialogFragment, UnavailableDialogFragment.getFragmentTag())
                        .addToBackStack(UnavailableDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -204: // ShowUpdateDialog
                UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, updateDialogFragment, UpdateDialogFragment.getFragmentTag())
                        .addToBackStack(UpdateDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -207:
                return true;
            case -238: // ShowCommentLanguageError
                CommentLangErrorDialogFragment commentLangErrorDialogFragment = CommentLangErrorDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, commentLangErrorDialogFragment, CommentLangErrorDialogFragment.getFragmentTag())
                        .addToBackStack(CommentLangErrorDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -201: // ShowLogOutDialog
                LogOutDialogFragment logOutDialogFragment = LogOutDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, logOutDialogFragment, LogOutDialogFragment.getFragmentTag())
                        .addToBackStack(LogOutDialogFragment.getFragmentTag())
                        .commit();
                return true;
            case -58: // ShowPublishingDialog
                PublishingDialogFragment publishingDialogFragment = PublishingDialogFragment.newInstance();
                supportFragmentManager.beginTransaction()
                        .replace(R.id.dialog_container, publishingDialogFragment, PublishingDialogFragment.getFragmentTag())
                        .addToBackStack(PublishingDialogFragment.getFragmentTag())
                        .commit();
                return true;
        }
        // Codes without a case here add nothing and return false.
        return false;
    }

    /**
     * Returns false for every code; handleEvent sends only -20 here.
     */
    private boolean ignoreEvent(ActionRelay.Action event, BaseActivity baseActivity) {
        switch (event.code) {
            case -20:
                return false;
            default:
                return false;
        }
    }

    /**
     * Starts the reader for -13 or a store page for -12 and returns true for those, false for any
     * other code.
     */
    private boolean openReaderOrStore(ActionRelay.Action event, BaseActivity baseActivity){
        switch (event.code){
            case -13: // PerformTransitionToReader
                Intent readerIntent = new Intent(baseActivity, ReaderActivity.class);
                // BOOK_ID carries event.numericValue as it is, whatever its value.
                readerIntent.putExtra("BOOK_ID", event.numericValue);
                // Page and chapter arrive as strings in extras and are parsed to int. An absent
                // key leaves that extra off the intent, while a present non-numeric value such as
                // "12a" throws NumberFormatException before the reader starts. For example, extras
                // {BOOK_PAGE: "12"} give BOOK_PAGE 12 and no CHAPTER_ID.
                if(event.extras != null && event.extras.containsKey("BOOK_PAGE"))
                    readerIntent.putExtra("BOOK_PAGE", Integer.parseInt(event.extras.get("BOOK_PAGE")));
                if(event.extras != null && event.extras.containsKey("CHAPTER_ID"))
                    readerIntent.putExtra("CHAPTER_ID", Integer.parseInt(event.extras.get("CHAPTER_ID")));
                baseActivity.startActivity(readerIntent);
                return true;
            case -12: // PerformOpenStore
                // Opens the store listing through an ACTION_VIEW intent for a fixed address, so
                // whichever installed app handles that address receives it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.reader"));
                baseActivity.startActivity(browserIntent);
                return true;
        }
        return false;
    }

    /**
     * Empty hook run on the -51 path before MainActivity starts; subclasses can override it to
     * clear their own state.
     */
    public void resetState() {}
}
