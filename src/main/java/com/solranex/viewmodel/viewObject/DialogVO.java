/*
 * Singleton state holder for dialogs: it keeps the redirect link, the error texts and the target
 * book, and turns button clicks into navigator actions. setRedirectUrl starts a three-second
 * timer; unless a click or dismissal disposes it first, the timer may post -59 for payment or
 * replenish links, posts -1 and opens the link through an ACTION_VIEW intent. proceedClick
 * dispatches on the clicked view id. The add-to-library path writes through SetBookAddedUseCase on
 * the io scheduler and finishes on the main thread. Because one instance serves every dialog,
 * setters clear related fields so that old data does not carry over.
 */
package com.solranex.viewmodel.viewObject;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.domain.libraryrecords.SetBookAddedUseCase;
import com.solranex.model.DataManager;
import com.solranex.model.api.util.WebLinksProcessor;
import com.solranex.model.dto.Book;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.schedulers.Schedulers;

/**
 * Being a singleton, fields persist from one dialog to the next until a setter or dismissClick
 * changes them.
 */
@Singleton
public class DialogVO extends BaseNetworkSubscriberVO {

    private String redirectUrl;
    private String errorBody;
    private boolean doNotShowRedirectDialog;
    private String errorReport;
    private Book book;
    private Disposable redirectTimer;

    @Inject
    BookDescriptionVO bookDescriptionVO;
    @Inject
    BookReaderVO bookReaderVO;
    @Inject
    DataManager dataManager;
    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    SetBookAddedUseCase setBookAddedRxUseCase;
    @Inject
    SettingsVO settingsVO;
    @Inject
    LibraryVO libraryVO;

    /**
     * Fields are filled here by the app component; DialogVO_Factory.get also sets them after
     * construction, so the factory's values are the ones that remain.
     */
    @Inject
    public DialogVO() {
        App.getAppComponent().injectDialogVO(this);
    }

    @Override
    public void onAttach(Context context, boolean flag) {
        super.onAttach(context, flag);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable throwable) {

    }

    @Override
    protected void clear() {

    }

    /**
     * Never returns null; a missing report yields the placeholder text. dismissClick records a
     * report only when one was set.
     */
    public String getErrorReport() {
        // Callers such as the btnReport branch always get text; a null report yields "empty
        // report".
        if (errorReport == null) {
            return "empty report";
        } else {
            return errorReport;
        }
    }

    public void setErrorReport(String errorReport) {
        this.errorReport = errorReport;
        // Clearing the book keeps the add_to_library branch from acting on a book set for an
        // earlier dialog.
        book = null;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        // Every new URL restarts the three-second countdown from zero.
        setRedirectTimer();
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
        // Also clears errorReport, so that dismissClick does not log a report that belonged to an
        // earlier dialog.
        book = null;
        errorReport = null;
    }

    public boolean isDoNotShowRedirectDialog() {
        return doNotShowRedirectDialog;
    }

    public void setDoNotShowRedirectDialog(boolean doNotShowRedirectDialog) {
        this.doNotShowRedirectDialog = doNotShowRedirectDialog;
        notifyPropertyChanged(89);
    }

    public void setBook(Book book) {
        this.book = book;
    }

    /**
     * The view argument is not read, so callers pass null.
     */
    public void dismissClick(View view) {
        // A report is logged only when one was explicitly set; the getter's placeholder is never
        // logged from here.
        if (errorReport != null) {
            Bundle params = new Bundle();
            params.putString("error", getErrorReport());
            timber.log.Timber.e(new Exception("unknown error report: " + getErrorReport()));
        }

        if (isDoNotShowRedirectDialog()) {
            setDoNotShowRedirectDialog(false);
        }

        navigator.post(new ActionRelay.Action(-1));

        // Cancelling the timer keeps a dismissed redirect dialog from opening its link three
        // seconds later.
        if (redirectTimer != null) {
            redirectTimer.dispose();
            redirectTimer = null;
        }
    }

    public void setRedirectTimer() {
        // Only the latest URL may fire: if A is set and then B within three seconds, A's timer is
        // disposed and only B opens. The new subscription replaces redirectTimer in onSubscribe.
        if (redirectTimer != null) {
            redirectTimer.dispose();
        }
        // The single item is delayed on the computation scheduler and delivered on the main
        // thread, so onNext and then onComplete run back to back after the delay.
        Observable.just(1)
                .delay(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        redirectTimer = d;
                    }

                    @Override
                    public void onNext(Integer itemId) {
                        Uri uriUrl = Uri.parse(redirectUrl);
                        // The url query parameter is URL-encoded as UTF-8 before it is checked;
                        // UTF-8 is always supported on the JVM, so the catch branch is not taken
                        // in practice.
                        if (uriUrl.getQueryParameter("url") != null) {
                            try {
                                String encoded = URLEncoder.encode(uriUrl.getQueryParameter("url"), "UTF-8");
                                if (WebLinksProcessor.Companion.isPaymentAction2(encoded) || WebLinksProcessor.Companion.isReplenishAction2(encoded)) {
                                    navigator.post(new ActionRelay.Action(-59));
                                }
                            } catch (UnsupportedEncodingException ignored) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Runs after onNext whatever the link type. FLAG_ACTIVITY_NEW_TASK is
                            // required because the activity is started from the application
                            // context rather than from an activity.
                            navigator.post(new ActionRelay.Action(-1));
                            App.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, new WebLinksProcessor(redirectUrl).whenSolranexAddCredentials()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (ActivityNotFoundException e) {
                            Bundle params = new Bundle();
                            params.putString("link", redirectUrl);
                            timber.log.Timber.e(new Exception("unhandled link: \"" + new StringBuilder(redirectUrl).reverse().toString() + "\""));
                        }
                    }
                });
    }

    public void dismissAndOpenSignInIfNeeded() {
        // Dismisses first, which also cancels any pending redirect, before posting -40.
        dismissClick(null);
        navigator.post(new ActionRelay.Action(-40));
    }

    public void redirectToMarket() {
        navigator.post(new ActionRelay.Action(-12));
    }

    public void onAddToLibraryClick(int bookId) {
        // Anonymous users get action -219 instead of the add; for everyone else, the library_add
        // event is logged with the book id as item_id before the write starts.
        if (errorHelper.isAnonymousUser()) {
            navigator.post(new ActionRelay.Action(-219));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("item_id", String.valueOf(bookId));
            analyticsHelper.logEvent("library_add", params);

            addToLibraryThenPerform(bookId, new io.reactivex.functions.Action() {
                @Override
                public void run() {
                    onAddToLibraryComplete();
                }
            });
        }
    }


    public void proceedClick(View view) {
        ActionRelay.Action action;

        // Dispatches on the clicked view's id; ids with no case fall through to dismissClick.
        switch (view.getId()) {

            case R.id.btnRedirect:
                Bundle params;

                // Cancels the timer first, so the link is not opened a second time when the
                // countdown ends.
                if (redirectTimer != null) {
                    redirectTimer.dispose();
                    redirectTimer = null;
                }

                try {
                    navigator.post(new ActionRelay.Action(-1));
                    App.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, new WebLinksProcessor(redirectUrl).whenSolranexAddCredentials()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    params = new Bundle();
                    params.putString("link", redirectUrl);
                    timber.log.Timber.e(new Exception("unhandled link: \"" + new StringBuilder(redirectUrl).reverse().toString() + "\""));
                }

                break;

            case R.id.btnReport:
                params = new Bundle();
                params.putString("error", getErrorReport());
                timber.log.Timber.e(new Exception("unknown error report: " + getErrorReport()));

                navigator.post(new ActionRelay.Action(Integer.valueOf(-1), -1));
                break;

            case R.id.btnRateFeedBack:
                // The dialog is marked as rated and dismissed first. A rating of 4 or more goes to
                // redirectToMarket; for example, a rating of 3 posts -11 with the extras
                // questionType "8" and stars "3".
                settingsVO.setAppWasRated(true);
                dismissClick(null);
                if (settingsVO.getAppRating() >= 4) {
                    redirectToMarket();
                } else {
                    action = new ActionRelay.Action(-11);
                    Map<String, String> values = new HashMap<>();
                    values.put("questionType", "8");
                    values.put("stars", String.valueOf(settingsVO.getAppRating()));
                    action.extras = values;
                    navigator.post(action);
                }
                break;

            case R.id.btnRateCancel:
            case R.id.backRateUs:
                // Cancelling resets the stored rating to 0 and clears the rated flag before
                // dismissing.
                settingsVO.setAppRating(0);
                settingsVO.setAppWasRated(false);
                dismissClick(null);
                break;

            case R.id.btnUpdate:
                redirectToMarket();
                break;

            case R.id.congratulation_dismiss:
            case R.id.congratulation_ok:
                navigator.post(new ActionRelay.Action(-7));
                break;

            case R.id.add_to_library:
                ActionRelay.Action actionWhenNoAllowed = errorHelper.getActionWhenNoAllowed(-45);
                if (actionWhenNoAllowed == null) { // book addition is allowed
                    // Uses the book passed to setBook; setErrorBody and setErrorReport set it back
                    // to null.
                    onAddToLibraryClick(book.getId());
                } else { // book addition is not allowed
                    // close the dialog and perform the action returned for the disallowed case
                    navigator.post(new ActionRelay.Action(-1));
                    navigator.post(actionWhenNoAllowed);
                }
                break;

            case R.id.btnSignInDialog:
                navigator.post(new ActionRelay.Action(-1));
                navigator.post(new ActionRelay.Action(-39));
                break;

            case R.id.btnSignUpDialog:
                navigator.post(new ActionRelay.Action(-1));
                navigator.post(new ActionRelay.Action(-40));
                break;

            case R.id.btnGoOffline:
                networkStateProvider.getNetworkState().setOfflineMode(true);
                navigator.post(new ActionRelay.Action(-213));
                // Posts -38 unless the reader is attached or the description screen is attached
                // with a library cell of type 0. For example, with the reader detached and the
                // description attached but no cell loaded, -38 is posted.
                if (!bookReaderVO.isAttached() && (!bookDescriptionVO.isAttached() || bookDescriptionVO.getLibraryCell() == null || bookDescriptionVO.getLibraryCell().getLibInfo().getType() != 0)) {
                    navigator.post(new ActionRelay.Action(-38));
                }
                break;
            case R.id.btnGoOnline:
                networkStateProvider.getNetworkState().setOfflineMode(false);
                navigator.post(new ActionRelay.Action(-1));
                break;

            case R.id.btnGoToNoticeSettings:
                dismissClick(null);
                // Posted after dismissClick's -1, with a delay of 20 in whatever unit
                // ActionRelay.postDelayed uses.
                navigator.postDelayed(new ActionRelay.Action(-243), 20);
                break;

            default:
                dismissClick(view);
                break;
        }
    }

    /**
     * The action runs only after the use case completes successfully; an exception it throws is
     * caught and printed instead of being passed to RxJava.
     */
    private void addToLibraryThenPerform(int bookId, final io.reactivex.functions.Action actionToPerform) {
        setBookAddedRxUseCase.setBookAdded(bookId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        try {
                            actionToPerform.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    private void onAddToLibraryComplete() {
        // The Toast is built with the localized application context, because no activity context
        // is held here.
        navigator.post(new ActionRelay.Action(-1));
        Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_add_book_from_library, Toast.LENGTH_LONG).show();
    }
}
