/*
 * Runs a full data sync with the server and reports its progress to syncVO. start decides whether
 * a run may begin and then calls refreshAll. refreshAll refreshes the user profile first and, when
 * a user exists, runs refreshAllButNotProfile: a fixed sequence of steps chained with andThen,
 * each starting only after the one before completes. Most steps log or report their own errors and
 * then swallow them, so later steps still run. Shared state is the flags refreshingAlready,
 * refreshingLibrary, userProfileRefreshSucceeded and stopped, the libraryRefreshing LiveData, and
 * compositeDisposable, which stop() clears to cancel running work. The public ...Now methods run a
 * single step outside the full run.
 */
package com.solranex.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.audio.availability.RefreshAudioAvailabilitiesUseCase;
import app.impressions2.RefreshReadingImpressionsUseCase;
import app.state.Result;

import com.solranex.App;
import com.solranex.domain.audio.audiopurchases.AudioPurchaseListLoader;
import com.solranex.domain.audio.audiotracks.SyncAudioTracksUseCase;
import com.solranex.domain.bookpurchases.LoadPurchasesUseCase;
import com.solranex.domain.books.LoadBooksRxUseCase;
import com.solranex.domain.contents.RefreshReadingNowContentsUseCase;
import com.solranex.domain.libraryrecords.LoadLibraryRecordsParameters;
import com.solranex.domain.libraryrecords.LoadLibraryRecordsRxUseCase;
import com.solranex.domain.rent.RentedBooksProvider;
import com.solranex.lifecycle.AppLifecycleListener;
import com.solranex.model.dto.Chapter;
import com.solranex.model.dto.Notice;
import com.solranex.model.dto.Wallet;
import com.solranex.model.dto.notice_settings.NoticeSettings;
import com.solranex.model.dto.notice_settings.NoticeTypeOptions;
import com.solranex.model.notifications.NotificationsManager;
import com.solranex.shared.domain.bookmarks.RefreshLocalBookmarksNow;
import com.solranex.shared.domain.bookmarks.RefreshRemoteBookmarksNow;
import com.solranex.shared.domain.books.RefreshPurchasedBooksIdsNow;
import com.solranex.shared.domain.catalog.RefreshGenresNow;
import com.solranex.shared.domain.comments.RefreshRemoteCommentsNow;
import com.solranex.shared.domain.discounts.RefreshDiscounts;
import com.solranex.shared.domain.support.RefreshSupportTicketsInRemoteNow;
import com.solranex.shared.domain.widgets.RefreshLastViewedBooksUseCase;
import com.solranex.shared.domain.widgets.RefreshRecommendedLibraryCells;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BookDescriptionVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import com.bumptech.glide.Glide;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

/**
 * A single shared instance: the constructor registers it with syncVO and settingsVO, and every
 * flag and the disposable container below persist from one sync run to the next.
 */
@Singleton
public class Synchronization {
    @Inject
    protected DataManager dataManager;
    @Inject
    protected AuthVO authVO;
    @Inject
    protected SyncVO syncVO;
    @Inject
    protected BookDescriptionVO bookDescriptionVO;
    @Inject
    ErrorHelper errorHelper;

    /**
     * Set true when refreshAll begins. Set false when the library step completes or fails, and
     * again when the whole run terminates or is disposed. Read through isRefreshingLibrary.
     */
    private boolean refreshingLibrary;

    /**
     * Optional callback run after every successful library step, on whatever thread completes that
     * step. It is never cleared here, so it fires again on later runs.
     */
    public Runnable runOnLibraryRefresh;
    /**
     * Holds the subscriptions of refreshAll and the ...Now methods. setStopped(true) clears it,
     * which disposes all of them but leaves the container usable for later subscriptions.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Guards against overlapping runs. refreshAll sets it true at the start, and its chain sets it
     * back to false when it terminates or is disposed.
     */
    private Boolean refreshingAlready = false;
    /**
     * Starts true. Each refreshAll sets it false, and only a successful profile load sets it true
     * again. At the end of a run, false leads to onSyncFailed instead of endSync.
     */
    private Boolean userProfileRefreshSucceeded = true;
    /**
     * The io scheduler used to subscribe the full run and the single-step ...Now methods.
     */
    private final Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();

    /**
     * Books per loadBooks call in refreshLibraryCells. For example, 130 READING_NOW ids give three
     * calls for 50, 50 and 30 ids.
     */
    private static final int BUFFER_BOOKS = 50;
    /**
     * Chapter ids per text request in loadTexts.
     */
    private static final int BUFFER_TEXTS = 30;
    /**
     * Book ids per chapters request in loadContents.
     */
    private static final int BUFFER_CONTENTS = 50;
    /**
     * Cover URLs per preload batch in loadCovers.
     */
    private static final int BUFFER_COVERS = 50;
    /**
     * Changed only through setStopped. True lets start begin a new run even while syncVO still
     * reports one in progress.
     */
    private boolean stopped;

    /**
     * The use cases below that expose invoke(Unit) are read by casting the returned value to
     * Result.Success and its data to Single or Completable. Each must therefore return a success
     * carrying that type, or the cast throws when the step is built.
     */
    @Inject
    RefreshDiscounts refreshDiscounts;

    @Inject
    RefreshSupportTicketsInRemoteNow refreshSupportTicketsInRemoteNow;

    @Inject
    LoadLibraryRecordsRxUseCase loadLibraryRecordsRxUseCase;

    @Inject
    AudioPurchaseListLoader loadAudioPurchasesRxUseCase;

    @Inject
    audiosessions.RefreshAudioSessionsRxUseCase refreshAudioSessionsRxUseCase;

    @Inject
    RentedBooksProvider loadRentedBooksRxUseCase;

    @Inject
    RefreshReadingImpressionsUseCase refreshReadingImpressionsRxUseCase;

    @Inject
    RefreshPurchasedBooksIdsNow refreshPurchasedBooksIdsNow;

    @Inject
    LoadBooksRxUseCase loadBooksRxUseCase;

    @Inject
    RefreshRemoteBookmarksNow refreshRemoteBookmarksNow;

    @Inject
    RefreshLocalBookmarksNow refreshLocalBookmarksNow;

    @Inject
    RefreshRemoteCommentsNow refreshRemoteCommentsNow;

    @Inject
    LoadPurchasesUseCase loadBookPurchasesRxUseCase;

    @Inject
    DiscountManager discountManager;

    @Inject
    RefreshLastViewedBooksUseCase lastViewedBooksUseCase;

    @Inject
    RefreshRecommendedLibraryCells refreshRecommendedLibraryCells;

    @Inject
    RefreshReadingNowContentsUseCase refreshContentsRxUseCase;

    @Inject
    config.RefreshConfigRxUseCase refreshConfigRxUseCase;

    @Inject
    RefreshGenresNow refreshGenresNow;

    @Inject
    RefreshAudioAvailabilitiesUseCase refreshAudioAvailabilitiesRxUseCase;

    @Inject
    SyncAudioTracksUseCase refreshTracksRxUseCase;

    @Inject
    SettingsVO settingsVO;

    /**
     * Updated from background threads with postValue. When several posts land before the main
     * thread runs, observers see only the latest value, and refreshAll depends on this when it
     * sets the value.
     */
    private final MutableLiveData<Boolean> libraryRefreshing = new MutableLiveData<>();


    @Inject
    public Synchronization() {
        // Field injection has to happen inside the constructor, because the next two lines already
        // use the injected syncVO and settingsVO.
        App.getAppComponent().inject(this);

        syncVO.setSynchronization(this);
        settingsVO.setSynchronization(this);
    }

    /**
     * URLs are handed to Glide one by one on the calling thread; it loads them into its cache.
     */
    private void downloadCoversWithUrls(List<String> urls) {
        for (String url : urls) {
            // Glide.with is given the application instance, so these preloads are tied to the
            // application lifecycle rather than to any screen.
            Glide.with(App.getInstance()).load(url).preload();
        }
    }

    /**
     * Called only from refreshAll's onComplete, and only when the profile refresh succeeded. It
     * finishes the sync in the data layer, ends chapter change notification with
     * closeNotifyChange(true), and only after both tells syncVO the run has finished.
     */
    private void endSync() {
        dataManager.dataManagerSyncHelper.onComplete();
        dataManager.chaptersSQL.closeNotifyChange(true);
        syncVO.onSyncFinished();
    }

    private Single<List<Integer>> getBooksIdsToLoadContents() {
        return dataManager.getBooksIdsToLoadContents();
    }

    private Single<List<Integer>> getChaptersIdsForTextLoad() {
        // Passes whether the signed-in user is adult. With no user the flag is false.
        return dataManager.getChaptersIdsForTextLoad(authVO.getUser() != null && authVO.getUser().getIsAdult());
    }

    /**
     * Synchronized read of the guard flag. refreshAll also uses the Boolean object returned here
     * as its lock.
     */
    private synchronized Boolean isRefreshingAlready() {
        return refreshingAlready;
    }

    private Completable loadAndFilterRecentNotifications() {
        // Loads the most recent notices and the notice settings in parallel with zip, filters the
        // notices, then replaces the stored notices with the result. Both sources use
        // firstOrError, so an empty stream from either one fails the whole Completable with
        // NoSuchElementException, just as a source error does.
        return Single.zip(
                loadRecentNotifications(),
                loadNotificationsSettings(),
                new BiFunction<List<Notice>, NoticeSettings, List<Notice>>() {
                    @Override
                    public List<Notice> apply(List<Notice> notices, NoticeSettings noticeSettings) throws Exception {
                        // drop notices of types the user does not want to receive
                        Iterator<Notice> iterator = notices.iterator();
                        // A notice is removed only when some option has exactly its type and
                        // receiving is turned off. Types with no matching option are kept.
                        // Example: with options [A: receive on, B: receive off], notices of type A
                        // and of an unlisted type C stay, and a type B notice is dropped.
                        while (iterator.hasNext()) {
                            Notice notice = iterator.next();
                            for (NoticeTypeOptions options : noticeSettings.getNoticeTypeOptions()) {
                                if (notice.getObjectType().equals(options.getType())) {
                                    if (!options.isReceiveNotice()) {
                                        // Removing through the iterator avoids
                                        // ConcurrentModificationException. The break stops
                                        // scanning options once the notice is gone, so it cannot
                                        // be removed a second time.
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                        }
                        return notices;
                    }
                }).flatMap(new Function<List<Notice>, SingleSource<List<Notice>>>() {
            @Override
            public SingleSource<List<Notice>> apply(List<Notice> notices) throws Exception {
                // The database replace runs only if zip and the filter succeeded. Its Single is
                // what ignoreElement reduces to completion.
                return saveRecentNotifications(notices);
            }
        }).ignoreElement();
    }

    /**
     * Splits book ids into batches of BUFFER_CONTENTS. concatMap with a 500 ms delay releases one
     * batch about every half second: 120 ids become batches of 50, 50 and 20 at roughly 0.5, 1.0
     * and 1.5 s. Chapter fetches and saves use flatMapSingle, so they can overlap and finish in
     * any order, and the flattened list follows that finishing order. An empty id list yields an
     * empty result and still records the CHAPTERS time.
     */
    private Single<List<Chapter>> loadContents(List<Integer> bookIds) {
        return Observable.fromIterable(bookIds)
                .buffer(BUFFER_CONTENTS)
                .concatMap(new Function<List<Integer>, ObservableSource<List<Integer>>>() {
                    @Override
                    public ObservableSource<List<Integer>> apply(List<Integer> bookIds) throws Exception {
                        return Observable.just(bookIds)
                                .delay(500, TimeUnit.MILLISECONDS);
                    }
                })
                .flatMapSingle(new Function<List<Integer>, SingleSource<List<Chapter>>>() {
                    @Override
                    public SingleSource<List<Chapter>> apply(List<Integer> bookIds) throws Exception {
                        return dataManager.getChaptersWithBooksIds(bookIds);
                    }
                })
                .flatMapSingle(new Function<List<Chapter>, SingleSource<List<Chapter>>>() {
                    @Override
                    public SingleSource<List<Chapter>> apply(List<Chapter> chapters) throws Exception {
                        return saveChapters(chapters);
                    }
                })
                .toList()
                .map(new Function<List<List<Chapter>>, List<Chapter>>() {
                    @Override
                    public List<Chapter> apply(List<List<Chapter>> chaptersArray) throws Exception {
                        ArrayList<Chapter> chapters = new ArrayList<>();
                        for (List<Chapter> c : chaptersArray) {
                            chapters.addAll(c);
                        }
                        return chapters;
                    }
                })
                .doOnSuccess(new Consumer<List<Chapter>>() {
                    @Override
                    public void accept(List<Chapter> chapters) throws Exception {
                        // The step time is stored in whole seconds; for example, 12,345 ms becomes
                        // 12.
                        syncVO.setStepSyncStatus("CHAPTERS", System.currentTimeMillis() / 1000);
                    }
                });
    }

    /**
     * Flattens the stored cover URL list and passes it to Glide in batches of BUFFER_COVERS. Each
     * batch's preload calls run synchronously inside fromAction, on the thread that subscribes.
     * Any error, including one from getCoversUrls, becomes completion here, so covers never fail
     * the sync.
     */
    private Completable loadCovers() {
        return dataManager.getCoversUrls()
                .toObservable()
                .flatMapIterable(new Function<List<String>, Iterable<String>>() {
                    @Override
                    public Iterable<String> apply(List<String> strings) throws Exception {
                        return strings;
                    }
                })
                .buffer(BUFFER_COVERS)
                .flatMapCompletable(new Function<List<String>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(final List<String> urls) throws Exception {
                        return Completable.fromAction(new Action() {
                            @Override
                            public void run() throws Exception {
                                downloadCoversWithUrls(urls);
                            }
                        });
                    }
                })
                .onErrorComplete();
    }

    private Single<NoticeSettings> loadNotificationsSettings() {
        // Only the first emitted settings object is used; the source is not observed after that.
        return dataManager.getNoticeSettings().firstOrError();
    }

    private Single<List<Notice>> loadRecentNotifications() {
        // Asks for up to 100 notices starting at offset 0 and keeps only the first emission.
        return dataManager.model.getNotice(100, 0, false).firstOrError();
    }

    private Completable loadSupportInformation() {
        return dataManager.loadSupportInformation();
    }

    /**
     * Sends chapter ids in batches of BUFFER_TEXTS, one batch about every second through concatMap
     * and delay. For example, 75 ids become requests for 30, 30 and 15 ids at about 1, 2 and 3 s.
     * Each response body is stored through storage.saveChapters under a fresh random UUID name, so
     * no two batches share a name. The first failing request or save ends the Completable with
     * that error.
     */
    private Completable loadTexts(List<Integer> chapterIds) {
        return Observable.fromIterable(chapterIds)
                .buffer(BUFFER_TEXTS)
                .concatMap(new Function<List<Integer>, ObservableSource<List<Integer>>>() {
                    @Override
                    public ObservableSource<List<Integer>> apply(List<Integer> bookIds) throws Exception {
                        return Observable.just(bookIds)
                                .delay(1, TimeUnit.SECONDS);
                    }
                })
                .flatMapSingle(new Function<List<Integer>, SingleSource<ResponseBody>>() {
                    @Override
                    public SingleSource<ResponseBody> apply(List<Integer> chapterIds) throws Exception {
                        return dataManager.loadTexts(chapterIds);
                    }
                })
                .flatMapCompletable(new Function<ResponseBody, CompletableSource>() {
                    @Override
                    public CompletableSource apply(final ResponseBody responseBody) throws Exception {
                        return Completable.fromAction(new Action() {
                            @Override
                            public void run() throws Exception {
                                dataManager.storage.saveChapters(responseBody, UUID.randomUUID().toString());
                            }
                        });
                    }
                });
    }

    private Completable loadUserProfile() {
        // Keeps only the completion or error of authVO.sync(false); emitted items are discarded.
        return authVO.sync(false).ignoreElements();
    }

    private Completable loadWallets() {
        // Takes the first wallet list from loadWallets(false) and saves it through saveWalletsRx.
        // An empty source fails with NoSuchElementException.
        return dataManager.loadWallets(false).firstOrError().flatMap(new Function<List<Wallet>, SingleSource<List<Wallet>>>() {
            @Override
            public SingleSource<List<Wallet>> apply(List<Wallet> wallets) throws Exception {
                return dataManager.saveWalletsRx(wallets);
            }
        }).ignoreElement();
    }

    private void onRefreshContentsComplete() {
    }

    private void onRefreshContentsError(Throwable throwable) {
        // Contents failures are both logged and forwarded to syncVO.
        timber.log.Timber.e(throwable);
        syncVO.onError(throwable);
    }

    private void onRefreshCoversComplete() {
    }

    private void onRefreshCoversError(Throwable throwable) {
        // Only logs. Unlike most step errors, this one is not forwarded to syncVO.
        timber.log.Timber.e(throwable);
    }

    private void onRefreshDiscountsComplete() {
    }

    private void onRefreshDiscountsError(Throwable throwable) {
        // Discount failures are only logged and never reach syncVO.
        timber.log.Timber.e(throwable);
    }

    private void onRefreshGenresComplete() {
    }

    private void onRefreshGenresError(Throwable throwable) {
        // Genre failures go to syncVO without being logged.
        syncVO.onError(throwable);
    }

    private void onRefreshLastViewedLibraryCellsComplete() {

    }

    private void onRefreshLastViewedLibraryCellsError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        syncVO.onError(throwable);
    }

    /**
     * Runs after each successful library step. It clears refreshingLibrary, stores the LIBRARY
     * step time in seconds, tells syncVO, has librarySQL resend the library and notify all book
     * subscribers, and only then runs runOnLibraryRefresh. The callback therefore runs after
     * subscribers have been notified.
     */
    private void onRefreshLibraryCellsComplete() {
        setRefreshingLibrary(false);
        syncVO.setStepSyncStatus(SyncVO.LIBRARY, System.currentTimeMillis() / 1000);
        syncVO.onRefreshLibraryComplete();
        dataManager.librarySQL.resentLibrary();
        dataManager.librarySQL.notifyBookSubscribersAll();
        if (runOnLibraryRefresh != null) {
            runOnLibraryRefresh.run();
        }
    }

    /**
     * The flag is cleared first, so isRefreshingLibrary reads false even though the step failed.
     * syncVO gets both the library-specific error callback and the general error.
     */
    private void onRefreshLibraryCellsError(Throwable throwable) {
        setRefreshingLibrary(false);
        timber.log.Timber.e(throwable);
        syncVO.onRefreshLibraryError();
        syncVO.onError(throwable);
    }

    private void onRefreshNotificationsComplete() {
        // Records the NOTICES step time in seconds. A new NotificationsManager is created on each
        // call. Local notifications are raised only while AppLifecycleListener reports the app in
        // the background; the badge is updated either way.
        syncVO.setStepSyncStatus(SyncVO.NOTICES, System.currentTimeMillis() / 1000);
        NotificationsManager notificationsManager = new NotificationsManager();
        if (AppLifecycleListener.inBackground) {
            notificationsManager.notifyLocally();
        }
        notificationsManager.setBadge();
    }

    /**
     * Notification failures go to noticeSQL and mark the NOTICES step failed, which the notices
     * screen reads to offer a new sync.
     */
    private void onRefreshNotificationsError(Throwable throwable) {
        dataManager.noticeSQL.errorReceived(throwable);
        syncVO.setStepSyncStatus(SyncVO.NOTICES, SyncVO.SYNC_FAILED);
    }

    /**
     * Returns the Action instead of running it, so refreshOfflineActions can pass it straight to
     * doOnComplete. The offline database and old read stats are therefore cleared only after
     * sendOfflineAction completes, and a failed send leaves them in place.
     */
    private Action onRefreshOfflineActionsComplete() {
        return new Action() {
            @Override
            public void run() throws Exception {
                dataManager.dataManagerSyncHelper.clearOfflineDB();
                dataManager.librarySQL.clearOldReadStats();
            }
        };
    }

    private void onRefreshOfflineActionsError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        syncVO.onError(throwable);
    }

    private void onRefreshPurchasedBooksIdsComplete() {
    }

    private void onRefreshPurchasedBooksIdsError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        syncVO.onError(throwable);
    }

    private void onRefreshRecommendedLibraryCellsComplete() {

    }

    private void onRefreshRecommendedLibraryCellsError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        syncVO.onError(throwable);
    }

    private void onRefreshRemoteBookmarksComplete() {
    }

    private void onRefreshRemoteBookmarksError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        syncVO.onError(throwable);
    }

    private void onRefreshRemoteCommentsComplete() {
    }

    private void onRefreshRemoteCommentsError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        syncVO.onError(throwable);
    }

    private void onRefreshSupportTicketsComplete() {
    }

    private void onRefreshSupportTicketsError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        syncVO.onError(throwable);
    }

    private void onRefreshTextsComplete() {
        // Records the TEXTS step time in seconds. This is also reached when there were no chapter
        // ids to load.
        syncVO.setStepSyncStatus("TEXTS", System.currentTimeMillis() / 1000);
    }

    private void onRefreshTextsError(Throwable throwable) {
        // Text failures go to syncVO but are not logged.
        syncVO.onError(throwable);
    }

    private void onRefreshUserProfileComplete() {
        // Marks the profile step as succeeded, which is what lets refreshAll end with endSync. It
        // then has settingsVO publish a property change and refresh its bonus and promo code data.
        userProfileRefreshSucceeded = true;
        settingsVO.notifyPropertyChanged(343);
        settingsVO.refreshBonus();
        settingsVO.checkPromoCode();
    }

    private void onRefreshUserProfileError(Throwable throwable) {
        // Leaves userProfileRefreshSucceeded false, so the run ends in onSyncFailed. syncVO is
        // marked as not partially completed before it handles the error.
        syncVO.setPartiallyCompleted(false);
        syncVO.handleError(throwable);
    }

    private void onRefreshWalletsComplete() {
    }

    private void onRefreshWalletsError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        syncVO.onError(throwable);
    }


    private void refreshAll() {
        // Locks on the Boolean returned by isRefreshingAlready. If a run is already under way, the
        // call logs and returns without starting anything.
        synchronized (isRefreshingAlready()) {
            if (isRefreshingAlready()) {
                timber.log.Timber.d("refreshAll() is working already. Aborted new call.");
                return;
            }

            // setRefreshingAlready posts false to libraryRefreshing, so the true post must come
            // after it. postValue delivers only the latest pending value, so observers receive
            // true.
            setRefreshingAlready(true);
            setRefreshingLibrary(true);
            // Reset so that only a successful profile load in this run lets it end with endSync.
            userProfileRefreshSucceeded = false;
            libraryRefreshing.postValue(true);

            // carry is false only when there is no signed-in user; every other step is then
            // skipped and the chain completes at once. A failed profile load still yields true, so
            // the remaining steps run. refreshAllButNotProfile is called inside the function, so
            // its steps are built only after the profile step finishes.
            refreshUserProfileIfAvailable()
                    .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                        @Override
                        public CompletableSource apply(Boolean carry) throws Exception {
                            return carry
                                    ? refreshAllButNotProfile()
                                    : Completable.complete();
                        }
                    })
                    .subscribeOn(scheduler)
                    .observeOn(io.reactivex.schedulers.Schedulers.computation())
                    .doOnTerminate(new Action() {
                        // Runs on the computation scheduler when the chain completes or fails.
                        // With the dispose action below, it ensures a finished, failed or stopped
                        // run no longer blocks the next refreshAll.
                        @Override
                        public void run() throws Exception {
                            setRefreshingAlready(false);
                            setRefreshingLibrary(false);
                        }
                    })
                    .doOnDispose(new Action() {
                        // Covers stop(). Clearing compositeDisposable disposes the run without
                        // terminating it, so without this action refreshingAlready would stay
                        // true.
                        @Override
                        public void run() throws Exception {
                            setRefreshingAlready(false);
                            setRefreshingLibrary(false);
                        }
                    })
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onComplete() {
                            // Also reached when there was no user: refreshAll set the flag false
                            // and nothing set it back, so the run reports failure.
                            if (!userProfileRefreshSucceeded) {
                                syncVO.onSyncFailed();
                            } else {
                                endSync();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            timber.log.Timber.e(throwable);
                            // Errors that reach here come from steps without onErrorComplete, such
                            // as support information or reading-now contents, or from exceptions
                            // thrown while building the chain. An error with exactly this message
                            // is only logged; every other error also goes to syncVO.handleError.
                            if (throwable.getMessage() != null
                                    && throwable.getMessage().equals("User profile is not available")) {
                                return;
                            }
                            syncVO.handleError(throwable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracked so that stop() can dispose the running chain.
                            compositeDisposable.add(d);
                        }
                    });
        }
    }

    private Completable refreshAllButNotProfile() {
        // Each step starts only after the previous one completes, in this fixed order. Offline
        // actions are sent before purchases and library data are reloaded, and library cells are
        // refreshed before audio tracks, recommendations, contents, texts, comments and covers.
        // Most steps end in onErrorComplete, so a failure is reported and the chain moves on.
        // refreshSupportInformation and refreshContentsRxUseCase.execute() have no such guard
        // here, so their errors end the run and skip every later step. Every refresh method is
        // called right away, so work done at assembly, such as the invoke calls and
        // refreshLibraryCells posting true, happens when the chain is built.
        return refreshWallets()
                .andThen(refreshSupportTickets())
                .andThen(refreshSupportInformation())
                .andThen(refreshOfflineActions())
                .andThen(refreshDiscounts())
                .andThen(refreshNotifications())
                .andThen(refreshBookPurchases())
                .andThen(refreshPurchasedAudio())
                .andThen(refreshAudioSessions())
                .andThen(refreshImpressions())
                .andThen(refreshGenres())
                .andThen(refreshRemoteBookmarks())
                .andThen(refreshLocalBookmarks())
                .andThen(refreshRentedBooks())
                .andThen(refreshLibraryCells())
                .andThen(refreshAudioTracks())
                .andThen(refreshAudioAvailabilities())
                .andThen(refreshRecommendedLibraryCells())
                .andThen(refreshLastViewedBooks())
                .andThen(refreshContentsRxUseCase.execute())
                .andThen(refreshTexts())
                .andThen(refreshRemoteComments())
                .andThen(refreshCovers());
    }

    private Completable refreshAudioAvailabilities() {
        // Audio availability failures are dropped without logging or reporting.
        return refreshAudioAvailabilitiesRxUseCase
                .execute()
                .onErrorComplete();
    }

    private Completable refreshAudioSessions() {
        // Session failures are dropped silently, like the other audio steps.
        return refreshAudioSessionsRxUseCase.execute()
                .onErrorComplete();
    }

    private Completable refreshAudioTracks() {
        // Track sync failures are dropped silently.
        return refreshTracksRxUseCase
                .refresh()
                .onErrorComplete();
    }

    private Completable refreshBookPurchases() {
        // Loads book purchases with getPurchases(true) and keeps only completion. Any error is
        // logged with a tag and then swallowed.
        return loadBookPurchasesRxUseCase
                .getPurchases(true)
                .ignoreElement()
                .doOnError(throwable -> timber.log.Timber.e(throwable, "refreshBookPurchases"))
                .onErrorComplete();
    }

    private Completable refreshCovers() {
        // The last step of the run. loadCovers already turns its errors into completion, so
        // onRefreshCoversComplete follows every covers run.
        return loadCovers()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshCoversError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshCoversComplete();
                    }
                });
    }

    private Completable refreshDiscounts() {
        // invoke is called when this method runs, not on subscription. Its Single is reduced to
        // completion, subscribed on the io scheduler with callbacks on computation, and any error
        // is logged and then swallowed. refreshDiscountsNow runs this same Completable on its own.
        return ((Single) ((Result.Success) refreshDiscounts.invoke(Unit.INSTANCE)).getData())
                .ignoreElement()
                .subscribeOn(scheduler)
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshDiscountsError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshDiscountsComplete();
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshGenres() {
        // Same pattern as discounts but without scheduler changes, so it runs on the thread of the
        // chain that subscribes it.
        return ((Single) ((Result.Success) refreshGenresNow.invoke(Unit.INSTANCE)).getData())
                .ignoreElement()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshGenresError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshGenresComplete();
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshImpressions() {
        return refreshReadingImpressionsRxUseCase
                .refresh()
                .onErrorComplete();
    }

    private Completable refreshLastViewedBooks() {
        // Here the Result.Success data is already a Completable, so no ignoreElement is needed.
        return ((Completable) ((Result.Success<Completable>) lastViewedBooksUseCase.invoke(Unit.INSTANCE)).getData())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshLastViewedLibraryCellsError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshLastViewedLibraryCellsComplete();
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshLocalBookmarks() {
        // Errors are only logged; the empty completion action does nothing.
        return ((Single) ((Result.Success) refreshLocalBookmarksNow.invoke(Unit.INSTANCE)).getData()).ignoreElement()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        timber.log.Timber.e(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshNotifications() {
        // Errors from loading, filtering or saving go to onRefreshNotificationsError and are then
        // swallowed. A successful save triggers the status, local notification and badge handling.
        return loadAndFilterRecentNotifications()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshNotificationsError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshNotificationsComplete();
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshOfflineActions() {
        // A failed send is logged, reported and swallowed. Later steps still run, and the queued
        // offline data is kept.
        return dataManager.dataManagerSyncHelper.sendOfflineAction()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshOfflineActionsError(throwable);
                    }
                })
                .doOnComplete(onRefreshOfflineActionsComplete())
                .onErrorComplete();
    }

    private Completable refreshPurchasedAudio() {
        // Only whether loading succeeds matters: flatMapCompletable discards the loaded list, and
        // errors are dropped silently.
        return loadAudioPurchasesRxUseCase
                .loadAudioPurchases(true)
                .flatMapCompletable(list -> Completable.complete())
                .onErrorComplete();
    }

    private Completable refreshPurchasedBooksIds() {
        // Same invoke pattern as the other steps: errors are logged, reported to syncVO and then
        // swallowed.
        return ((Single) ((Result.Success) refreshPurchasedBooksIdsNow.invoke(Unit.INSTANCE)).getData())
                .ignoreElement()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshPurchasedBooksIdsError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshPurchasedBooksIdsComplete();
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshRecommendedLibraryCells() {
        // Recommended cells refresh after the library and audio steps; failures are logged,
        // reported and swallowed.
        return ((Single) ((Result.Success) refreshRecommendedLibraryCells.invoke(Unit.INSTANCE)).getData())
                .ignoreElement()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshRecommendedLibraryCellsError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshRecommendedLibraryCellsComplete();
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshRemoteBookmarks() {
        // Remote bookmarks are refreshed before local ones in the chain; failures are logged,
        // reported and swallowed.
        return ((Single) ((Result.Success) refreshRemoteBookmarksNow.invoke(Unit.INSTANCE)).getData()).ignoreElement()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshRemoteBookmarksError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshRemoteBookmarksComplete();
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshRemoteComments() {
        // Subscribed on the io scheduler; failures are logged, reported and swallowed.
        return ((Single) ((Result.Success) refreshRemoteCommentsNow.invoke(Unit.INSTANCE)).getData())
                .subscribeOn(scheduler)
                .ignoreElement()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshRemoteCommentsError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshRemoteCommentsComplete();
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshRentedBooks() {
        // The result of getRentedBooks(true) is reduced to completion. Errors are logged with a
        // tag and swallowed.
        return loadRentedBooksRxUseCase
                .getRentedBooks(true)
                .ignoreElement()
                .doOnError(throwable -> timber.log.Timber.e(throwable, "refreshRentedBooks"))
                .onErrorComplete();
    }


    private Completable refreshSupportInformation() {
        // No error guard here: a failure ends the whole refreshAllButNotProfile chain and skips
        // every later step.
        return loadSupportInformation();
    }

    private Completable refreshSupportTickets() {
        // Both the subscription and the downstream callbacks are moved to the io scheduler.
        return ((Single) ((Result.Success) refreshSupportTicketsInRemoteNow.invoke(Unit.INSTANCE)).getData())
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .ignoreElement()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshSupportTicketsError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshSupportTicketsComplete();
                    }
                })
                .onErrorComplete();
    }

    private Completable refreshTexts() {
        // An empty id list skips loadTexts but still records the TEXTS time. An error from
        // fetching ids or loading texts goes to onRefreshTextsError and is swallowed, so the
        // comments and covers steps still run.
        return getChaptersIdsForTextLoad()
                .flatMapCompletable(new Function<List<Integer>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(final List<Integer> chapterIds) throws Exception {
                        return chapterIds.isEmpty()
                                ? Completable.complete()
                                : loadTexts(chapterIds);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshTextsError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshTextsComplete();
                    }
                })
                .onErrorComplete();
    }

    private Single<Boolean> refreshUserProfileIfAvailable() {
        // Both profile success and profile failure produce true, because onErrorComplete turns the
        // error into completion before toSingleDefault. Only a missing user produces false. The
        // user check happens when this method is called, not on subscription.
        return authVO.getUser() == null
                ? Single.just(false)
                : loadUserProfile()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshUserProfileError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshUserProfileComplete();
                    }
                })
                .onErrorComplete()
                .toSingleDefault(true);
    }

    private Completable refreshWallets() {
        // The first step of the chain. Wallet failures are logged, reported and swallowed, so
        // support tickets still refresh.
        return loadWallets()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshWalletsError(throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshWalletsComplete();
                    }
                })
                .onErrorComplete();
    }


    private Single<List<Chapter>> saveChapters(List<Chapter> chapters) {
        return dataManager.saveChapters(chapters);
    }

    private Single<List<Notice>> saveRecentNotifications(final List<Notice> notices) {
        // replaceNoticeToDB runs on subscription, and the list it returns becomes the Single's
        // value.
        return Single.fromCallable(new Callable<List<Notice>>() {
            @Override
            public List<Notice> call() throws Exception {
                return dataManager.noticeSQL.replaceNoticeToDB(notices);
            }
        });
    }

    private void setRefreshingAlready(boolean refreshing) {
        // Posts false to libraryRefreshing whatever the argument is. A caller that wants observers
        // to see true must post it afterwards, as refreshAll does.
        libraryRefreshing.postValue(false);
        refreshingAlready = refreshing;
    }

    private void stopIfSyncGoesTooLong() {
        // 60 * 60 * 4 * 1000 = 14,400,000 ms, which fits in an int before it is widened to long. A
        // run whose syncVO.syncStartedAt is more than that old is stopped: its subscriptions are
        // disposed and stopped is set, so start can begin a new run.
        final long FOUR_HOURS_MILLIS = 60 * 60 * 4 * 1000;
        if (System.currentTimeMillis() - syncVO.syncStartedAt > FOUR_HOURS_MILLIS) {
            stop();
        }
    }


    public AuthVO getAuthVO() {
        return authVO;
    }

    public LiveData<Boolean> isLibraryRefreshing() {
        return libraryRefreshing;
    }

    public boolean isRefreshingLibrary() {
        return refreshingLibrary;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void refreshDiscountsNow() {
        // Runs the discount step alone, outside the refreshAll guard, with the observer on the
        // main thread. refreshDiscounts swallows its own errors, so a failed step is logged there
        // and then completes here.
        refreshDiscounts()
                .subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        timber.log.Timber.e(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Posts libraryRefreshing true as soon as this is called, not on subscription. Book ids come
     * only from READING_NOW records and are loaded in lists of up to BUFFER_BOOKS. An error goes
     * to onRefreshLibraryCellsError and then posts false. Completion runs the library completion
     * handler and then posts false.
     */
    public Completable refreshLibraryCells() {
        libraryRefreshing.postValue(true);
        return loadLibraryRecordsRxUseCase
                .loadRecordsRx(new LoadLibraryRecordsParameters(LibraryRecord.Type.READING_NOW, true))
                .map(new Function<List<LibraryRecord>, List<Integer>>() {
                    @Override
                    public List<Integer> apply(List<LibraryRecord> libraryCells) throws Exception {
                        List<Integer> bookIds = new ArrayList<>();
                        // Record order is kept and duplicate book ids are passed through
                        // unchanged, so a book in two records is loaded twice.
                        for (LibraryRecord cell : libraryCells) {
                            bookIds.add(cell.getBookId());
                        }

                        return bookIds;
                    }
                })
                .toObservable()
                .flatMapIterable(new Function<List<Integer>, Iterable<Integer>>() {
                    @Override
                    public Iterable<Integer> apply(List<Integer> bookIds) throws Exception {
                        return bookIds;
                    }
                })
                .buffer(BUFFER_BOOKS)
                .flatMapCompletable(new Function<List<Integer>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(List<Integer> bookIds) throws Exception {
                        // Batches go through flatMapCompletable, so their loadBooks calls can run
                        // concurrently, and the first failure ends the step. With no READING_NOW
                        // records nothing is loaded, and the completion handler still runs.
                        return loadBooksRxUseCase.loadBooks(bookIds);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The library handlers run before false is posted, so observers see the
                        // end only after the flags and syncVO have been updated.
                        onRefreshLibraryCellsError(throwable);
                        libraryRefreshing.postValue(false);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onRefreshLibraryCellsComplete();
                        libraryRefreshing.postValue(false);
                    }
                })
                .onErrorComplete();
    }

    public void refreshNotificationsNow() {
        // Loads, filters and saves notices without the NOTICES status, local notification or badge
        // handling that refreshNotifications adds. Errors are only logged.
        loadAndFilterRecentNotifications()
                .subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        timber.log.Timber.e(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    public void refreshWalletsNow() {
        // subscribe() needs no callbacks here because refreshWallets reports and swallows its own
        // errors. The disposable is kept so stop() can cancel it.
        compositeDisposable.add(refreshWallets()
                .subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe());
    }

    public void setRefreshingLibrary(boolean refreshingLibrary) {
        this.refreshingLibrary = refreshingLibrary;
    }

    /**
     * onSyncFinished is called on every change, including setStopped(false). Subscriptions are
     * disposed only when stopping; the container stays open for the next run.
     */
    public void setStopped(boolean stopped) {
        this.stopped = stopped;

        syncVO.onSyncFinished();
        if (stopped) {
            compositeDisposable.clear();
        }
    }

    public void start(final String sender) {
        // The four-hour check runs first, so an overlong run is stopped and isStopped becomes
        // true, which lets this call start a fresh run. sender is compared with equals, so it must
        // not be null wherever it is compared.
        stopIfSyncGoesTooLong();

        // A run is allowed when background sync is enabled in settings or sender is LOGIN, MANUAL,
        // SCRIPT or LANGUAGE_CHANGE. It then starts only if syncVO shows no run in progress, the
        // sync was stopped, or the last run failed. Example: a MANUAL call during an active run
        // that is neither stopped nor failed does nothing.
        if (settingsVO.isRunSynchronizationBackground()
                || sender.equals("LOGIN")
                || sender.equals("MANUAL")
                || sender.equals("SCRIPT")
                || sender.equals("LANGUAGE_CHANGE")) {
            if (!syncVO.isInProgress() || isStopped() || syncVO.isSyncFailed()) {

                // drop cached data that depends on the language
                if (sender.equals("LANGUAGE_CHANGE")) {
                    dataManager.invalidateCacheLangDependant();
                }

                // setStopped(false) also calls syncVO.onSyncFinished, so syncVO sees finished and
                // then started for every new run.
                setStopped(false);
                syncVO.onSyncStarted(sender);
                refreshAll();
            }
        }
    }

    public void stop() {
        // Disposes every tracked subscription through setStopped(true). A running refreshAll chain
        // resets its flags in doOnDispose.
        setStopped(true);
    }


}
