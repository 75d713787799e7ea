/*
 * A base view object for a book's description screen: it loads a LibraryCell for a book id,
 * exposes bindable getters derived from it, and handles the screen's clicks for commenting,
 * buying, temporary access, liking, library membership and ads. Data flows from setId to
 * newRequest, which fetches the cell on an io thread and hands it to setLibraryCell on the main
 * thread, where notifyPropertyChanged(BR._all) makes bindings re-read every getter. Most getters
 * read the shared libraryCell and fall back to null, false or an empty string while it is null.
 * Purchase flows only set flags, and checkPurchased on the next onAttach uses them to decide
 * whether to ask the server. Library add and delete change the cell's type at once and restore it
 * if the request fails.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.books.BooksRepository;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.domain.books.SetBookLikedCompletable;
import com.solranex.domain.libraryrecords.UpdateCharactersReadRxUseCase;
import com.solranex.model.DataManager;
import com.solranex.model.DiscountManager;
import com.solranex.model.TemporaryAccess;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.BookGenre;
import com.solranex.model.dto.Discount;
import com.solranex.model.dto.Language;
import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.Purchase;
import com.solranex.model.dto.Reward;
import com.solranex.model.dto.Tag;
import com.solranex.shared.data.ads.Ad;
import com.solranex.shared.domain.ads.GetAdForBookDescription;
import com.solranex.shared.domain.ads.GetAdForBookDescriptionParameters;
import com.solranex.shared.domain.ads.GetAdForBookDescriptionResult;
import com.solranex.shared.domain.ads.LogAdClick;
import com.solranex.shared.domain.ads.LogAdClickParameters;
import com.solranex.shared.domain.ads.LogAdView;
import com.solranex.shared.domain.ads.LogAdViewParameters;
import com.solranex.shared.domain.books.DislikeBook;
import com.solranex.shared.domain.books.DislikeBookParameters;
import com.solranex.shared.domain.books.LikeBook;
import com.solranex.shared.domain.books.LikeBookParameters;
import com.solranex.shared.domain.library.AddBookToLibraryParameters;
import com.solranex.shared.domain.library.AddBookToLibraryUseCase;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryParameters;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryUseCase;
import com.solranex.util.AppUtils;
import com.solranex.viewmodel.viewObject.comments.CommentsMainVO;


import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

import domain.library.GetLibraryCellUseCase;

import app.state.Result;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import org.threeten.bp.format.DateTimeFormatter;

public abstract class BookDescriptionBase extends BaseNetworkSubscriberVO {

    /**
     * Codes returned by getBuyType; each describes one purchase state of the loaded book, chosen
     * in the order shown there.
     */
    public static final int BUY = 600;
    public static final int SUBSCRIPTION = 601;
    public static final int FROZEN = 602;
    public static final int PURCHASED = 603;
    public static final int NO_ACTIVE = 604;
    public static final int FALSE = 605;

    @Inject
    SyncVO syncVO;
    /**
     * Id of the book on screen, written by setId and setLibraryCell; clear() sets it to -1, and
     * setId treats 0 as "nothing to load".
     */
    protected int id;
    /**
     * Null until a load succeeds and again after clear() or an id change, so every reader below
     * must handle null.
     */
    protected LibraryCell libraryCell = null;
    @Inject
    protected SettingsVO settingsVO;
    @Inject
    AuthVO authVO;
    @Inject
    protected DataManager dataManager;
    @Inject
    protected DiscountManager discountManager;
    @Inject
    protected PurchaseVO purchaseVO;
    @Inject
    protected CommentsMainVO commentsMainVO;
    @Inject
    ActionRelay navigator;
    @Inject
    BooksRepository booksRepository;
    @Inject
    GetLibraryCellUseCase loadLibraryCellRxUseCase;
    @Inject
    AddBookToLibraryUseCase addBookToLibraryUseCase;
    @Inject
    DeleteLibraryCellFromLibraryUseCase deleteLibraryCellFromLibraryUseCase;
    @Inject
    LikeBook likeBook;
    @Inject
    DislikeBook dislikeBook;
    @Inject
    SetBookLikedCompletable setBookLikedRxUseCase;
    @Inject
    UpdateCharactersReadRxUseCase setLibraryRecordCharactersReadRxUseCase;
    @Inject
    GetAdForBookDescription getAdForBookDescription;
    @Inject
    LogAdView logAdView;
    @Inject
    LogAdClick logAdClick;
    /**
     * Collects the subscriptions from like, dislike, the rewards-dialog check and the
     * characters-read update.
     */
    protected io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * The ad shown for the current book; it is set to null whenever no ad matches the requested
     * book id.
     */
    public MediatorLiveData<Ad> ad = new MediatorLiveData<>();
    /**
     * Disposable of the library-cell load in flight; it is disposed before a new load or an id
     * change, so a late result for an old id cannot replace the new cell.
     */
    private Disposable libSubscription;
    /**
     * LiveData returned by getAdForBookDescription.observe(), kept as the source feeding the ad
     * field.
     */
    private MediatorLiveData<Result<GetAdForBookDescriptionResult>> getAdForBookDescriptionResult;
    /**
     * Set once checkPurchased sees a completed purchase, and reset by setId when another book is
     * shown.
     */
    boolean wasPurchased = false;

    /**
     * Set when the user starts a purchase; checkPurchased only queries the server while one of the
     * purchase flags is set or the call comes from the UI.
     */
    private boolean buyPressAction = false;
    private boolean rewardPressAction = false;
    private boolean purchaseTemporaryAccessClickAction = false;
    private boolean progress = false;
    private boolean noContentFail = false;
    /**
     * Turns false only when a load fails with HTTP 404; newRequest sets it back to true.
     */
    private boolean isBookExist = true;
    private int descriptionInfoButton;

    /**
     * The temporary-access offer last passed to onLoadTemporaryAccessSuccess; null means no offer,
     * and the temporary-access getters then return false or an empty string.
     */
    public TemporaryAccess temporaryAccess;
    /**
     * Display format for the end of gained temporary access, for example day.month.year followed
     * by hours and minutes.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    /**
     * Format of end dates as they arrive on the book, year-month-day with seconds, read with the
     * Europe/Kiev zone attached.
     */
    DateTimeFormatter dateTimeFormatterSource = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("Europe/Kiev"));
    /**
     * onLoadBookDescriptionSuccess offers the language dialog only while this is true.
     */
    boolean attached = true;
    /**
     * Last comment-blocked toast, kept so a repeated tap cancels it before showing the next one
     * instead of queueing several.
     */
    private Toast toast;

    public BookDescriptionBase() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onAttach(Context context, boolean firstAttach) {
        super.onAttach(context, firstAttach);
        checkPurchased(false);
        checkRewarded(false);
    }

    @Override
    protected void clear() {
        id = -1;
        libraryCell = null;
        buyPressAction = false;
        purchaseTemporaryAccessClickAction = false;
        rewardPressAction = false;
    }

    /* =================== from ui ================= */

    protected void newRequest(final int id) {
        setProgress(true);
        setNoContentFail(false);
        unSubscribe(libSubscription);

        // A retry must not keep showing "book does not exist" from an earlier 404, so the flag is
        // reset and its binding notified.
        isBookExist = true;
        notifyPropertyChanged(38);

        // The cell is fetched on the io scheduler and delivered on the main thread, because the
        // callbacks touch bindings and show dialogs.
        loadLibraryCellRxUseCase.getLibraryCell(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<LibraryCell>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so unSubscribe can cancel this load when the id changes or a
                        // retry starts.
                        libSubscription = d;
                    }

                    @Override
                    public void onNext(LibraryCell libraryCell) {
                        // A null cell is ignored, which leaves the progress indicator on until a
                        // non-null cell or an error arrives.
                        if (libraryCell != null) {
                            setLibraryCell(libraryCell);
                            onLoadBookDescriptionSuccess(libraryCell.getBook());
                            setProgress(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide progress and set the failure state through
                        // onLoadBookDescriptionError.
                        onLoadBookDescriptionError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void noContent() {
    }

    @Override
    protected void noContentFail(Throwable throwable) {
    }

    /**
     * Handles the bottom-bar buttons, and does nothing until a cell is loaded. Comment, buy and
     * temporary access first ask errorHelper for a blocking action with code -45 and then -46; the
     * first non-null one is posted instead of performing the click. The like button runs its own
     * check in onLikeBookClick.
     */
    public void bottomClick(View view) {
        int id = view.getId();
        if (libraryCell != null) {
            ActionRelay.Action action = null;
            switch (id) {
                case R.id.tv_comment:
                    action = errorHelper.getActionWhenNoAllowed(-45);

                    if (action == null) {
                        action = errorHelper.getActionWhenNoAllowed(-46);
                    }

                    if (action == null) {
                        // Commenting needs a signed-in user whose canComment flag is set; anyone
                        // else gets a centered long toast.
                        if (authVO.getUser() != null && authVO.getUser().getCanComment()) {
                            navigator.post(new ActionRelay.Action(libraryCell.getBook().getId(), -3));
                        } else {
                            if (toast != null) {
                                toast.cancel();
                            }

                            toast = Toast.makeText(App.getInstance().getContext(), R.string.toast_commenting_blocked, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                    break;
                case R.id.button_reader_buy:
                    action = errorHelper.getActionWhenNoAllowed(-45);
                    if (action == null) {
                        action = errorHelper.getActionWhenNoAllowed(-46);
                    }

                    if (action == null) {
                        goToBrowserPurchase(view);
                    }
                    break;
                case R.id.tv_like:
                    onLikeBookClick();
                    break;
                case R.id.button_buy_temporary_access:
                    action = errorHelper.getActionWhenNoAllowed(-45);
                    if (action == null) {
                        action = errorHelper.getActionWhenNoAllowed(-46);
                    }

                    if (action == null) {
                        onPurchaseTemporaryAccessClick();
                    }
                    break;
            }

            // Only a blocking action from errorHelper reaches this point non-null; the comment
            // branch posts its own navigation.
            if (action != null) {
                navigator.post(action);
            }
        }
    }

    private void onPurchaseTemporaryAccessClick() {
        goToBrowserPurchaseTemporaryAccess();
    }

    /**
     * Starts the temporary-access purchase and sets the flag that makes the next onAttach call
     * checkPurchased.
     */
    private void goToBrowserPurchaseTemporaryAccess() {
        if (libraryCell != null) {
            purchaseVO.buyTemporaryAccess(String.valueOf(libraryCell.getBook().getId()));
            purchaseTemporaryAccessClickAction = true;
        }
    }

    /**
     * The book is handed to purchaseVO before buy() is called, and buyPressAction makes the next
     * onAttach check the purchase.
     */
    private void goToBrowserPurchase(View view) {
        if (libraryCell != null) {
            purchaseVO.setBook(libraryCell.getBook());
            purchaseVO.buy();
            buyPressAction = true;
        }
    }

    /**
     * Adds the book with no follow-up; checkPurchased uses it once a purchase is confirmed, so no
     * toast is shown there.
     */
    private void addBookToLibrary(final int id) {
        addBookToLibraryAndPerform(id, null);
    }

    /**
     * Adds the loaded book to the library and runs actionToPerform once the request completes;
     * nothing happens when there is no cell or no library info.
     */
    private void addBookToLibraryAndPerform(final int id, final io.reactivex.functions.Action actionToPerform) {
        if (libraryCell != null && libraryCell.getLibInfo() != null) {
            // The library type is set locally before the request runs, so isAlreadyInLibrary()
            // reports the new state at once. On a request error the previous value is restored.
            final LibraryCell cell = libraryCell;
            final int previousType = cell.getLibInfo().getType();
            libraryCell.getLibInfo().setType(0);
            // The request body is the loaded book mapped by dataManager.mapBook, and the use case
            // result is read as a Success holding the Completable.
            final Result.Success<io.reactivex.Completable> result = (Result.Success<io.reactivex.Completable>) addBookToLibraryUseCase.invoke(new AddBookToLibraryParameters(dataManager.mapBook(getBook())));
            result.getData().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.CompletableObserver() {

                        @Override
                        public void onSubscribe(Disposable s) {

                        }

                        @Override
                        public void onComplete() {
                            if (actionToPerform != null) {
                                // An exception from the follow-up action is logged, so a failing
                                // completion action is silent to the user.
                                try {
                                    actionToPerform.run();
                                } catch (Exception error) {
                                    timber.log.Timber.e(error);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The original cell is captured, so the rollback hits the cell that
                            // was changed even if another one has been loaded since.
                            cell.getLibInfo().setType(previousType);
                            notifyPropertyChanged(16);
                            // getLocalizedMessage may be null, in which case the toast shows the
                            // throwable's toString instead.
                            String message = e.getLocalizedMessage();
                            Toast.makeText(App.getInstance().getContext(), message != null ? message : e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    /**
     * Removes the loaded book from the library by id and runs actionToPerform once the server
     * confirms.
     */
    private void deleteFromLibraryThenPerform(final io.reactivex.functions.Action actionToPerform) {
        if (libraryCell != null && libraryCell.getLibInfo() != null) {
            // Type 3 is outside the 0..2 range that isAlreadyInLibrary() treats as in the library,
            // so the book reads as removed before the server answers. On a request error the
            // previous value is restored.
            final LibraryCell cell = libraryCell;
            final int previousType = cell.getLibInfo().getType();
            libraryCell.getLibInfo().setType(3);
            final Result.Success<io.reactivex.Completable> result = (Result.Success<io.reactivex.Completable>) deleteLibraryCellFromLibraryUseCase.invoke(new DeleteLibraryCellFromLibraryParameters(libraryCell.getBook().getId()));
            result.getData().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.CompletableObserver() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            try {
                                // As in the add path, an exception from the follow-up action is
                                // only logged.
                                actionToPerform.run();
                            } catch (Exception error) {
                                timber.log.Timber.e(error);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike adding, a failed delete shows no toast; only the type is
                            // rolled back and property 16 is notified again.
                            cell.getLibInfo().setType(previousType);
                            notifyPropertyChanged(16);
                        }
                    });
        }
    }

    /**
     * The id is taken from the cell's book, so the cell must carry a book. BR._all is notified
     * because nearly every getter depends on the cell.
     */
    protected void setLibraryCell(LibraryCell libraryCell) {
        this.id = libraryCell.getBook().getId();
        this.libraryCell = libraryCell;
        notifyPropertyChanged(BR._all);
    }

    /**
     * Sends a dislike for the book by id; success and failure are both ignored, and the
     * subscription is kept in compositeDisposable.
     */
    private void dislikeBook(Book item) {
        ((Result.Success<io.reactivex.Completable>) dislikeBook.invoke(new DislikeBookParameters(item.getId())))
                .getData()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.CompletableObserver() {

                    @Override
                    public void onSubscribe(Disposable s) {
                        compositeDisposable.add(s);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Sends a like for the book by id; like dislikeBook, results are ignored and the subscription
     * joins compositeDisposable.
     */
    private void likeBook(Book item) {
        ((Result.Success<io.reactivex.Completable>) likeBook.invoke(new LikeBookParameters(item.getId())))
                .getData()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.CompletableObserver() {

                    @Override
                    public void onSubscribe(Disposable s) {
                        compositeDisposable.add(s);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * The save time is stored in seconds and scaled to milliseconds for formatRelativeTime, so 1
     * becomes 1000; a null or zero time yields null.
     */
    public String getSaveTimeCustom() {
        if (libraryCell != null && libraryCell.getLibInfo().getSaveTime() != null && libraryCell.getLibInfo().getSaveTime() != 0) {
            return AppUtils.formatRelativeTime(libraryCell.getLibInfo().getSaveTime() * 1000L);
        }

        return null;
    }

    /* =================== UI callbacks ================= */

    private void onLikeBookClick() {
        final ActionRelay.Action action = errorHelper.getActionWhenNoAllowed(-45);
        if (action == null) {
            if (libraryCell.getBook().isLiked()) {
                analyticsHelper.logUiEvent("book_like_remove");
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("item_id", String.valueOf(libraryCell.getBook().getId()));
                params.put("item_name", String.valueOf(libraryCell.getBook().getTitle()));
                analyticsHelper.logEvent("book_like", params);
            }

            // The request sends the inverse of the current flag; its outcome is ignored, and the
            // local book is not changed here.
            setBookLikedRxUseCase.setLiked(libraryCell.getBook().getId(), !libraryCell.getBook().isLiked())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.CompletableObserver() {

                        @Override
                        public void onSubscribe(Disposable s) {
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

            // The follow-up only runs when the book's liked flag still reads false at this point,
            // which treats the click as a like.
            if (!libraryCell.getBook().isLiked()) {
                // For content language "ru", dataManager decides whether the rewards dialog should
                // appear and, if so, action -521 is posted after one second. For any other
                // language, including a null one, action -233 is posted after three seconds.
                final Language language = settingsVO.getUserContentLanguage();
                if (language != null && language.getCode().equals("ru")) {
                    dataManager.isRewardsDialogAfterLikeVisible(libraryCell.getBook().getId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    compositeDisposable.add(d);
                                }

                                @Override
                                public void onNext(final Boolean visible) {
                                    if (visible) {
                                        // open after 1 sec
                                        navigator.postDelayed(new ActionRelay.Action(libraryCell.getBook().getId(), -521), 1000);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    navigator.postDelayed(new ActionRelay.Action(-233), 3000);
                }
            }
        } else {
            // Posted when errorHelper blocks the like, instead of toggling it.
            navigator.post(action);
        }
    }

    /**
     * Anonymous users get action -219 instead of an add request; everyone else gets a toast and a
     * binding refresh when the add completes.
     */
    public void onAddToLibraryClick() {
        if (errorHelper.isAnonymousUser()) {
            navigator.post(new ActionRelay.Action(-219));
        } else {
            addBookToLibraryAndPerform(libraryCell.getBook().getId(), new io.reactivex.functions.Action() {
                @Override
                public void run() {
                    onAddToLibraryComplete();
                }
            });
        }
    }

    /**
     * Deletes the book and, once confirmed, shows the removal toast.
     */
    private void onDeleteFromLibraryClick() {
        deleteFromLibraryThenPerform(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                onDeleteFromLibraryComplete();
            }
        });
    }

    /**
     * Shows the added toast and notifies property 16 so the library state is re-read.
     */
    private void onAddToLibraryComplete() {
        Toast.makeText(App.getInstance().getContext(), R.string.toast_add_book_from_library, Toast.LENGTH_LONG).show();
        notifyPropertyChanged(16);
    }

    /**
     * Notifies property 16 for the library state and 132, the same property setInLibraries
     * notifies.
     */
    private void onDeleteFromLibraryComplete() {
        Toast.makeText(App.getInstance().getContext(), R.string.toast_delete_book_from_library, Toast.LENGTH_LONG).show();
        notifyPropertyChanged(16);
        notifyPropertyChanged(132);
    }

    private void hideLoading() {
        setProgress(false);
    }

    /**
     * The book's language code is mapped with Language.forLanguageCode and passed to settingsVO,
     * which decides whether to offer a language change.
     */
    private void onLoadBookDescriptionSuccess(Book book) {
        // only while attached
        if (book != null && attached) {

            settingsVO.showUpdateLanguageIfNeededNotificationDialog(Language.forLanguageCode(book.getLanguage()));
        }
    }

    /**
     * Every error ends progress and sets the failure state; only an HTTP 404 also marks the book
     * as missing, so other errors leave isBookExist true.
     */
    private void onLoadBookDescriptionError(Throwable e) {
        hideLoading();
        setNoContentFail(true);

        if (e instanceof HttpException) {
            HttpException httpError = (HttpException) e;

            if (httpError.code() == 404) {
                isBookExist = false;
                notifyPropertyChanged(38);
            }
        }
    }

    /**
     * Asks the server whether the book is purchased, but only after a purchase was started or when
     * the UI asks directly. A positive answer marks the book purchased, refreshes all bindings,
     * adds it to the library, starts a sync and sets wasPurchased. Completion clears
     * buyPressAction only, so a pending temporary-access purchase keeps triggering the check on
     * each attach, and an error leaves buyPressAction set for the next attempt.
     */
    public void checkPurchased(final boolean fromUi) {
        if (buyPressAction || purchaseTemporaryAccessClickAction || fromUi) {
            final io.reactivex.Observer<Purchase> response = new io.reactivex.Observer<Purchase>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Purchase purchase) {
                    // The purchased flag is copied onto the book whether it is true or false, so a
                    // revoked purchase is reflected as well.
                    if (libraryCell!=null && libraryCell.getBook() != null) {
                        libraryCell.getBook().setPurchased(purchase.isPurchased());
                    }

                    if (purchase.isPurchased()) {
                        notifyPropertyChanged(BR._all);
                        libraryCell.getBook();

                        addBookToLibrary(id);
                        syncVO.startSync(null);
                        wasPurchased = true;
                    }
                }

                @Override
                public void onError(Throwable t) {
                }

                @Override
                public void onComplete() {
                    buyPressAction = false;
                }

            };
            // No schedulers are applied here, so the callbacks run on whatever thread
            // dataManager's observable uses.
            dataManager.checkPurchased(id).subscribe(response);
        }
    }

    /**
     * Asks dataManager to check the reward with a consumer that ignores the result. The flag is
     * cleared right after the call, without waiting for an answer.
     */
    public void checkRewarded(final boolean fromUi) {
        if (rewardPressAction || fromUi) {
            dataManager.checkRewarded(id, new Consumer<Reward>() {
                @Override
                public void accept(Reward reward) throws Exception {
                }
            });
            rewardPressAction = false;
        }
    }

    /**
     * When the stored character count differs from the book's total length, the record is set to
     * the total. For example, 1200 stored against 1500 sends 1500, while equal values send
     * nothing.
     */
    public void updateLastChrCount() {
        // update lastChrCount
        if (libraryCell != null && libraryCell.getLibInfo().getLastChrCount() != libraryCell.getBook().getTotalChrLength()) {
            setLibraryRecordCharactersReadRxUseCase.updateCharactersReadRx(libraryCell.getBook().getId(), libraryCell.getBook().getTotalChrLength())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.CompletableObserver() {

                        @Override
                        public void onSubscribe(Disposable s) {
                            compositeDisposable.add(s);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only logged; the local lastChrCount is not changed
                            // here, so a later call will try again.
                            timber.log.Timber.e(e);
                        }
                    });
        }
    }

    /**
     * Every click posts action -19 with the ad's url, but the click is logged only once per ad
     * because its stats flag is set after the first log.
     */
    public void onAdClick(Ad ad) {
        navigator.post(new ActionRelay.Action(-19, ad.getUrl()));
        if (!ad.getStats().getClicked()) {
            logAdClick.invoke(new LogAdClickParameters(ad));
            ad.getStats().setClicked(true);
        }
    }

    /**
     * Clears the current ad and, when needed, asks for one for bookId. postValue is applied later
     * on the main thread, so getValue() in the check still returns the previous ad. A request is
     * made when no source exists yet, when no ad is held, or when the held ad belongs to another
     * book.
     */
    public void loadAds(final String bookId) {
        ad.postValue(null);
        notifyPropertyChanged(5);
        if (this.getAdForBookDescriptionResult == null
                || (ad.getValue() != null && !bookId.equals(ad.getValue().getCurrentBookId()))
                || ad.getValue() == null
        ) {
            this.getAdForBookDescriptionResult = getAdForBookDescription.observe();
            ad.removeSource(this.getAdForBookDescriptionResult);
            // An ad is kept only if its currentBookId equals the requested bookId, and each kept
            // ad is logged as viewed. A mismatch or any non-Success result clears the ad.
            ad.addSource(this.getAdForBookDescriptionResult, new Observer<Result<GetAdForBookDescriptionResult>>() {
                @Override
                public void onChanged(Result<GetAdForBookDescriptionResult> result) {
                    if (result instanceof Result.Success) {
                        Result.Success success = (Result.Success<GetAdForBookDescriptionResult>) result;
                        Ad ad = ((GetAdForBookDescriptionResult) success.getData()).getAd();

                        if (ad.getCurrentBookId().equals(bookId)) {
                            BookDescriptionBase.this.ad.postValue(ad);
                            onAdView(ad);
                            notifyPropertyChanged(5);
                        } else {
                            BookDescriptionBase.this.ad.postValue(null);
                            notifyPropertyChanged(5);
                        }
                    } else {
                        BookDescriptionBase.this.ad.postValue(null);
                        notifyPropertyChanged(5);
                    }
                }
            });
            // Triggers the use case; its result arrives through the LiveData observed above rather
            // than through a return value.
            getAdForBookDescription.execute(new GetAdForBookDescriptionParameters(bookId));
        }
    }

    private void onAdView(Ad ad) {
        logAdView.invoke(new LogAdViewParameters(ad));
    }

    /**
     * Reloads the current id, for example after a failed load.
     */
    public void retryableRetry(View v) {
        newRequest(id);
    }

    public void onLoadBookDescriptionBackClick(View v) {
        navigator.post(new ActionRelay.Action(-1));
    }

    /**
     * A null offer always counts as an update, so bindings are notified even if the previous value
     * was already null. An offer equal to the current one changes nothing and notifies nothing.
     */
    public void onLoadTemporaryAccessSuccess(TemporaryAccess temporaryAccess){
        boolean  updated = temporaryAccess == null || !temporaryAccess.equals(this.temporaryAccess);
        if(updated){
            this.temporaryAccess = temporaryAccess;

            notifyPropertyChanged(322);
            notifyPropertyChanged(321);
            notifyPropertyChanged(142);

        }
    }

    /**
     * Parses the gained-access end date with the source format, reading the result as a
     * LocalDateTime, and reformats it for display. Without a book or gained access it returns an
     * empty string; text that does not match the source pattern makes parse throw
     * DateTimeParseException.
     */
    private String getFomattedGainedTemporaryAccess(){
        if(getBook()!=null && getBook().getGainedTemporaryAccess()!=null ) {
            Book.GainedTemporaryAccess gainedTemporaryAccess = getBook().getGainedTemporaryAccess();
            LocalDateTime timestampWrapper = LocalDateTime.from(dateTimeFormatterSource.parse(gainedTemporaryAccess.getEndDate()));
            String formattedTime = timestampWrapper.format(dateTimeFormatter);

            return formattedTime;
        }else return "";
    }

    public String getTitle() {
        return libraryCell != null ? libraryCell.getBook().getTitle() : null;
    }

    /**
     * A publisher's author list wins over the book's own author name.
     */
    public String getAuthorName() {
        if (libraryCell != null) {
            Book book = libraryCell.getBook();
            if (book != null) {
                return book.getPublisher() != null
                        ? book.getPublisher().getAuthors()
                        : book.getAuthorName();
            }
        }
        return null;
    }

    public int getPrimaryColorNum() {
        return ContextCompat.getColor(App.getInstance(), R.color.colorPrimary);
    }

    public int getSecondaryColorNum() {
        return ContextCompat.getColor(App.getInstance(), R.color.text_android_secondary);
    }

    public Integer getViews() {
        return libraryCell != null ? libraryCell.getBook().getViews() : null;
    }

    public Integer getLikes() {
        return libraryCell != null ? libraryCell.getBook().getLikes() : null;
    }

    public Integer getComments() {
        return libraryCell != null ? libraryCell.getBook().getComments() : null;
    }

    public Integer getPages() {
        return libraryCell != null ? libraryCell.getBook().getPages() : null;
    }

    public Long getFinishedAt() {
        return libraryCell != null ? libraryCell.getBook().getFinishedAt() : null;
    }

    /**
     * Builds "start — end" using the day, short month and year in the settings locale, from
     * createdAt and finishedAt in seconds. A finishedAt that is null or 0 shows "..." as the end,
     * as for a book still being written.
     */
    public String getShareDate() {
        if (libraryCell != null) {
            DateFormat formatter = new SimpleDateFormat("dd MMM yyyy", settingsVO.getLocale());
            if (libraryCell.getBook().getFinishedAt() == null || libraryCell.getBook().getFinishedAt() == 0) {
                return formatter.format(new Date(libraryCell.getBook().getCreatedAt() * 1000L)) + " — " + "...";
            } else {
                return formatter.format(new Date(libraryCell.getBook().getCreatedAt() * 1000L)) + " — " + formatter.format(new Date(libraryCell.getBook().getFinishedAt() * 1000L));
            }
        }

        return null;

    }

    public Integer getInLibraries() {
        return libraryCell != null ? libraryCell.getBook().getInLibraries() : null;
    }

    public Integer getRewards() {
        return libraryCell != null ? libraryCell.getBook().getRewards() : null;
    }

    public Integer getRating() {
        return libraryCell != null ? libraryCell.getBook().getRating() : null;
    }

    public Double getPrice() {
        return libraryCell != null ? libraryCell.getBook().getPrice() : null;
    }


    /**
     * Uses the discount's end price when discountManager has a discount for this book, and the
     * list price otherwise. A trailing ".0" from String.valueOf is stripped, so 99.0 becomes "99";
     * with currency UAH and no discount this gives "99UAH". With a discount it adds the percent,
     * and the int cast drops any fraction, so 79.0 at 20.5 gives "79UAH (-20%)".
     */
    public String getPriceString() {
        if (libraryCell != null) {
            String str;
            Discount discount = discountManager.getDiscount(libraryCell.getBook().getId());

            if (discount == null) {
                str = String.valueOf(libraryCell.getBook().getPrice());
            } else {
                str = String.valueOf(discount.getEndPrice());
            }

            if (str.endsWith(".0")) {
                str = str.replaceAll("\\.0", "");
            }

            if (discount == null) {
                return str + getCurrency();
            } else {
                return str + getCurrency() + " (-" + (int) discount.getDiscount() + "%)";
            }
        }

        return null;
    }

    /**
     * When the book has no currency, one is looked up by its language and written back onto the
     * book, so the lookup runs once per book object; without a book it returns an empty string.
     */
    public String getCurrency() {
        if (getBook() != null) {
            if (getBook().getCurrency() != null) {
                return getBook().getCurrency();
            } else {
                String currency = dataManager.getCurrencyByLang(getBook().getLanguage());
                getBook().setCurrency(currency);
                return currency;
            }
        }
        return "";
    }

    private String getEcommerceCategory() {
        return libraryCell.getBook().getGenres();
    }

    private String getEcommerceBrand() {
        return libraryCell.getBook().getAuthors();
    }

    /**
     * Reports false when there is no offer instead of returning null.
     */
    public Boolean getIsTemporaryAccessAvailable() {
        if (temporaryAccess != null) {
            return temporaryAccess.getAvailable();
        } else {
            return false;
        }
    }

    /**
     * Needs both an offer and the base class's context. The period picks the plural form of the
     * day count, and the day text and "price currency" fill the string resource; the whole result
     * is upper-cased.
     */
    public String getTemporaryAccessString() {
        if (temporaryAccess!=null && context!=null) {
            String inDays = context.getResources().getQuantityString(R.plurals.days2, temporaryAccess.getPeriodInDays(), temporaryAccess.getPeriodInDays());
            return String.format(context.getString(R.string.book_details_get_temporary_access), inDays, temporaryAccess.getPrice() + " " + getCurrency()).toUpperCase();
        } else {
            return "";
        }
    }

    public String getTemporaryAccessPeriodString() {
        return getFomattedGainedTemporaryAccess();
    }

    /**
     * True while the gained access ends later than LocalDateTime.now(); a book without gained
     * access gives false.
     */
    public Boolean getIsBookWithTemporaryAccess() {
        if (getBook() != null && getBook().getGainedTemporaryAccess() != null) {
            return LocalDateTime.parse(getBook().getGainedTemporaryAccess().getEndDate(), dateTimeFormatterSource)
                    .isAfter(LocalDateTime.now());
        } else {
            return false;
        }

    }

    public Book getBook() {
        return libraryCell != null ? libraryCell.getBook() : null;
    }

    public LibraryCell getLibraryCell() {
        return libraryCell;
    }

    /**
     * lastUpdate is in seconds. An update older than seven days (7 × 86,400,000 ms) shows day,
     * month and year; a newer one shows day, month and time.
     */
    public String getLastUpdate() {
        if (libraryCell == null) {
            return null;
        }
        long MILLIS_PER_DAY = 1000 * 60 * 60 * 24;
        String format = "dd MMM HH:mm";
        if (libraryCell.getBook().getLastUpdate() * 1000L < (System.currentTimeMillis() - MILLIS_PER_DAY * 7)) {
            format = "dd MMM yyyy";
        }
        return AppUtils.formatDate(libraryCell.getBook().getLastUpdate() * 1000L, format);
    }

    public String getAnnotation() {
        return libraryCell != null ? libraryCell.getBook().getAnnotation() : null;
    }

    public List<Tag> getTags() {
        return libraryCell != null ? libraryCell.getBook().getTags() : null;
    }

    public List<BookGenre> getGenres() {
        return libraryCell != null ? libraryCell.getBook().getBookGenres() : null;
    }

    public String getCoverUrl() {
        return libraryCell != null ? libraryCell.getBook().getCover() : null;
    }

    public boolean isNoContentFail() {
        return noContentFail;
    }

    public boolean isProgress() {
        return progress;
    }

    /**
     * False while no cell is loaded, like the other boolean getters.
     */
    public boolean isRewarded() {
        return libraryCell != null ? libraryCell.getBook().isRewarded() : false;
    }

    /**
     * Checks run in order, so the first match wins: no cell gives FALSE, and a purchase gives
     * PURCHASED even for an inactive book. An inactive book gives NO_ACTIVE, and a blocked or
     * non-positive price gives FALSE. Otherwise the status picks BUY for "fulltext", SUBSCRIPTION
     * for "in_process" and FROZEN for "frozen", with NO_ACTIVE for any other value.
     */
    public int getBuyType() {

        if (libraryCell == null) {
            return FALSE;
        } else if (libraryCell.getBook().isPurchased()) {
            return PURCHASED;
        } else if (!libraryCell.getBook().isActive()) {
            return NO_ACTIVE;
        } else if (libraryCell.getBook().isBlocked() || libraryCell.getBook().getPrice() <= 0) {
            return FALSE;
        } else {
            switch (libraryCell.getBook().getStatus()) {
                case "fulltext":
                    return BUY;
                case "in_process":
                    return SUBSCRIPTION;
                case "frozen":
                    return FROZEN;
                default:
                    return NO_ACTIVE;
            }
        }
    }

    /**
     * Types 0, 1 and 2 count as in the library. The 3 written by a pending delete and any negative
     * type do not.
     */
    public boolean isAlreadyInLibrary() {
        if (libraryCell == null) {
            return false;
        } else {
            return libraryCell.getLibInfo().getType() >= 0 && libraryCell.getLibInfo().getType() < 3;
        }
    }

    /**
     * Whether the book's language counts as beta is decided by errorHelper.
     */
    public boolean isBetaBook() {
        return libraryCell != null && errorHelper.isBeta(libraryCell.getBook().getLanguage());
    }

    /**
     * False only after a 404 from the last load.
     */
    public boolean isBookExist() {
        return isBookExist;
    }

    public boolean isHasPromo() {
        return libraryCell != null && libraryCell.getBook().hasPromo();
    }

    public boolean isLiked() {
        return libraryCell != null ? libraryCell.getBook().isLiked() : false;
    }

    public boolean isSellingFrozen() {
        return libraryCell != null ? libraryCell.getBook().isSellingFrozen() : false;
    }

    public int getId(){
        return this.id;
    }

    /* =================== setters =================== */
    public void setNoContentFail(boolean noContentFail) {
        this.noContentFail = noContentFail;
        notifyPropertyChanged(201);
    }

    /**
     * Stores the progress flag and notifies property 239 so bindings re-read isProgress.
     */
    public void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(239);
    }

    /**
     * Ignored while no cell is loaded; otherwise it updates the book and notifies property 132.
     */
    public void setInLibraries(int inLibraries) {
        if (libraryCell == null) {
            return;
        }
        libraryCell.getBook().setInLibraries(inLibraries);
        notifyPropertyChanged(132);
    }

    /**
     * Ignored while no cell is loaded; otherwise it updates the book's comment count and notifies
     * property 66.
     */
    public void setComments(int comments) {
        if (libraryCell == null) {
            return;
        }
        libraryCell.getBook().setComments(comments);
        notifyPropertyChanged(66);
    }


    /**
     * Setting the same id again does nothing, so repeated binding calls do not reload. After
     * clear() the id is -1, so the same book loads again. A new id drops the load in flight,
     * clears the cell and loads unless the id is 0; it always resets wasPurchased.
     */
    public void setId(int id) {
        if (id != this.id) {
            unSubscribe(libSubscription);
            libraryCell = null;
            this.id = id;
            if (id != 0) {
                newRequest(id);
            }
            wasPurchased = false;
        }
    }

    public int getDescriptionInfoButton() {
        return descriptionInfoButton;
    }

    /**
     * Stores the value and notifies property 83 so its binding refreshes.
     */
    public void setDescriptionInfoButton(int descriptionInfoButton) {
        this.descriptionInfoButton = descriptionInfoButton;

        notifyPropertyChanged(83);
    }

    /**
     * Maps a book language to a currency code: "en" and "es" give USD, "uk" gives UAH, and any
     * other language returns RUB directly.
     */
    private String getCurrency(Book book) {
        String currency = "USD";
        switch (book.getLanguage()) {
            case "en":
            case "es":
                break;
            case "uk":
                currency = "UAH";
                break;
            default:
                return "RUB";
        }
        return currency;
    }


}
