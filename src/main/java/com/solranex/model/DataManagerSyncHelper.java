/*
 * Runs the individual steps of a data sync between the network model and the local SQL stores, all
 * reached through the shared DataManager. Pull steps (notices, info materials, bookmarks, wallets,
 * chapter text) fetch through dataManager.model and write into a store. Most of them report a step
 * result to a SyncVO: a timestamp in seconds on success, or -1 on failure. Push steps drain
 * pending offline actions and sessions, and clear each local queue only after its send succeeds.
 * The notice and info steps share stoppedCondition as their retry predicate, and the remaining
 * methods forward to the chapter, library and offline stores.
 */
package com.solranex.model;

import com.solranex.lifecycle.AppLifecycleListener;
import com.solranex.model.dto.BookContents;
import com.solranex.model.dto.Bookmark;
import com.solranex.model.dto.Chapter;
import com.solranex.model.dto.InfoMaterial;
import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.Notice;
import com.solranex.model.dto.Session;
import com.solranex.model.dto.SyncBook;
import com.solranex.model.dto.Wallet;
import com.solranex.model.dto.notice_settings.NoticeSettings;
import com.solranex.model.dto.notice_settings.NoticeTypeOptions;
import com.solranex.model.dto.offlineActions.LastChrCount;
import com.solranex.model.dto.offlineActions.Move;
import com.solranex.model.dto.offlineActions.OfflineActions;
import com.solranex.model.dto.offlineActions.ReadStats;
import com.solranex.model.notifications.NotificationsManager;
import com.solranex.viewmodel.viewObject.SyncVO;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import io.reactivex.schedulers.Schedulers;

public class DataManagerSyncHelper {

    /**
     * Retry predicate for the notice and info-material pulls: retry resubscribes while it returns
     * true for the error. It starts null and RxJava's retry rejects a null predicate, so
     * setStoppedCondition must run before syncNotice or syncInfoMaterials.
     */
    Predicate<Object> stoppedCondition;

    private DataManager dataManager;

    /**
     * Every store and the network model used below are read from this DataManager's fields when
     * each method runs.
     */
    DataManagerSyncHelper(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    // Drops notices whose type the user has switched off in the notice settings.
    private Observable<List<Notice>> filterNotices(final List<Notice> notices) {
        // Zip pairs the given list with the first emitted NoticeSettings, and the wrapped source
        // emits the list once, so at most one filtered list comes out.
        return Observable.zip(Observable.wrap(new ObservableSource<List<Notice>>() {
            @Override
            public void subscribe(Observer<? super List<Notice>> emitter) {
                emitter.onNext(notices);
            }
        }), dataManager.getNoticeSettings(), new BiFunction<List<Notice>, NoticeSettings, List<Notice>>() {
            @Override
            public List<Notice> apply(List<Notice> noticeList, NoticeSettings noticeSettings) throws Exception {
                // Walks backward so remove(i) only shifts elements that were already checked: with
                // [a, b, c], removing c at index 2 leaves a and b at 0 and 1 for the next passes.
                // The list passed in is changed in place and returned.
                for (int i = noticeList.size() - 1 ; i >= 0 ; i--) {
                    Notice notice = noticeList.get(i);
                    for (NoticeTypeOptions settings : noticeSettings.getNoticeTypeOptions()) {
                        // A notice is dropped when an option for its type has receiving turned
                        // off; break stops after the first removal so the same index is not
                        // removed twice.
                        if (notice.getObjectType().equals(settings.getType()) && !settings.isReceiveNotice()) {
                            noticeList.remove(i);
                            break;
                        }
                    }
                }
                return noticeList;
            }
        });
    }

    /**
     * Fetches one page of notices (limit, offset), filters it, stores it and updates the NOTICES
     * step; the subscription is not kept, so it cannot be cancelled from here.
     */
    private void getNoticeSync(int limit, int offset, final SyncVO syncVO, boolean refresh) {
        dataManager.model.getNotice(limit, offset, refresh)
                .observeOn(Schedulers.computation())
                .retry(stoppedCondition)
                .flatMap(new Function<List<Notice>, ObservableSource<List<Notice>>>() {
                    @Override
                    public Observable<List<Notice>> apply(List<Notice> notices) {
                        return filterNotices(notices);
                    }
                })
                .subscribe(new Observer<List<Notice>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Notice> notices) {
                        dataManager.noticeSQL.replaceNoticeToDB(notices);
                        // The step is stamped with the current Unix time in whole seconds, e.g.
                        // 5250 ms becomes 5.
                        syncVO.setStepSyncStatus("NOTICES", System.currentTimeMillis() / 1000L);
                        // Runs the notification step directly after each stored page rather than
                        // waiting for the stream to end.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // The error is recorded on the notice store, the step is marked -1, and
                        // the whole synchronization is flagged stopped before the SyncVO handles
                        // the error.
                        dataManager.noticeSQL.errorReceived(throwable);
                        syncVO.setStepSyncStatus("NOTICES", -1L);
                        syncVO.synchronization.setStopped(true);
                        syncVO.handleError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        NotificationsManager manager = new NotificationsManager();
                        // A local notification is shown only while the app is in the background;
                        // the badge is refreshed in both cases.
                        if (AppLifecycleListener.inBackground) manager.notifyLocally();
                        manager.setBadge();
                   }
                });
    }

    /**
     * Sends pending character-count actions and then clears them; an empty list completes without
     * a request.
     */
    private Completable syncCharactersAmount() {
        return dataManager.offlineSQL.getLastChrCountActionsSingle()
                .flatMapCompletable(new Function<List<LastChrCount>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(List<LastChrCount> actions) {
                        if (actions.isEmpty()) return Completable.complete();
                        OfflineActions offlineActions = OfflineActions.forCharactersAmount(actions);
                        return syncOfflineActions(offlineActions)
                                .andThen(dataManager.offlineSQL.clearLastChrCountActionsCompletable());
                    }
                });
    }

    private Completable syncMoveActions() {
        return dataManager.offlineSQL.getMoveActionsSingle().flatMapCompletable(new Function<List<Move>, CompletableSource>() {
            @Override
            public CompletableSource apply(List<Move> moves) {
                if (moves.isEmpty()) return Completable.complete();
                OfflineActions offlineActions = OfflineActions.forMoves(moves);
                return syncOfflineActions(offlineActions)
                        .andThen(dataManager.offlineSQL.clearMoveActionsCompletable());
            }
        });
    }

    private Completable syncNoticesAmount() {
        // Unlike the list-based steps, pending read notices arrive as a count; a count of 0 or
        // less skips the request, and each emitted count is handled in turn.
        return dataManager.offlineSQL.getReadNoticeActionsObservable().flatMapCompletable(new Function<Integer, CompletableSource>() {
            @Override
            public CompletableSource apply(Integer count) {
                if (count < 1) return Completable.complete();
                OfflineActions offlineActions = OfflineActions.forNotices(count);
                return syncOfflineActions(offlineActions)
                        .andThen(dataManager.offlineSQL.clearReaderNoticeActionsCompletable());
            }
        });
    }

    private Completable syncOfflineActions(OfflineActions offlineActions) {
        return dataManager.model.sendOfflineActions(offlineActions, false);
    }

    /**
     * Same send-then-clear pattern, applied to reading statistics.
     */
    private Completable syncReadStats() {
        return dataManager.offlineSQL.getReadStatsActionsSingle().flatMapCompletable(new Function<List<ReadStats>, CompletableSource>() {
            @Override
            public CompletableSource apply(List<ReadStats> readStats) {
                if (readStats.isEmpty()) return Completable.complete();
                OfflineActions offlineActions = OfflineActions.forReadStats(readStats);
                return syncOfflineActions(offlineActions)
                        .andThen(dataManager.offlineSQL.clearReadStatsActionsCompletable());
            }
        });
    }

    public void addToQueue(List<Chapter> chapters) {
        dataManager.chaptersSQL.addToQueue(chapters);
    }

    public void analysisChaptersQueue() {
        dataManager.chaptersSQL.analysisChaptersQueue();
    }

    public void clearOfflineDB() {
        dataManager.offlineSQL.clear();
    }

    public void clearQueue() {
        dataManager.chaptersSQL.clearQueue();
    }

    void deleteIrrelevantBooksFromQueue(ArrayList<Integer> irrelevantBooksId) {
        dataManager.chaptersSQL.deleteIrrelevantBooksFromQueue(irrelevantBooksId);
    }

    void deleteIrrelevantContents(ArrayList<Integer> irrelevantBooksId) {
        dataManager.chaptersSQL.deleteIrrelevantContents(irrelevantBooksId);
    }

    public ArrayList<Integer> getBookIdsNeedUpdateQueue(boolean paid) {
        return dataManager.chaptersSQL.getBookIdsNeedUpdateQueue(paid);
    }

    public List<Chapter> getChaptersFromQueue(){
        return dataManager.chaptersSQL.getChaptersFromQueue();
    }

    public List<Integer> getChaptersIdsFromQueue() {
        return dataManager.chaptersSQL.getChaptersQueueIdsList();
    }

    List<SyncBook> getSyncBookFromQueue(int bookId) {
        // Returns the queued SyncBook entries for one book id, through the store's
        // getChaptersIdsFromQueue.
        return dataManager.chaptersSQL.getChaptersIdsFromQueue(bookId);
    }

    Map<Integer, String> getSynchronizationBooksId() {
        return dataManager.librarySQL.getSynchronizationBooksId();
    }

    /**
     * Not an Rx callback; it only calls resentLibrary on the library store.
     */
    void onComplete() {
        dataManager.librarySQL.resentLibrary();
    }

    void refreshUploadBooks(List<Integer> bookIds) {
        dataManager.chaptersSQL.refreshUploadBooks(bookIds);
    }

    /**
     * Pushes pending offline actions in a fixed order: moves, read-notice count, character counts,
     * read stats. andThen starts each step only after the previous one completes, so an error ends
     * the chain and leaves the later queues untouched for the next call.
     */
    Completable sendOfflineAction() {
        return syncMoveActions()
                .andThen(syncNoticesAmount())
                .andThen(syncCharactersAmount())
                .andThen(syncReadStats());
    }

    /**
     * Gathers the stored sessions plus any unsaved app and reader sessions into one request;
     * getSessions must return a mutable list, since sessions are appended to it.
     */
    public void sendOfflineSessions() {
        List<Session> sessions = dataManager.offlineSQL.getSessions();
        Session appSession = dataManager.appSessionsManager.takeUnsavedSession();
        Session readingSession = dataManager.readerSessionsManager.takeUnsavedSession();
        if (appSession != null) sessions.add(appSession);
        if (readingSession != null) sessions.add(readingSession);
        // With nothing to send, no request is made.
        if (!sessions.isEmpty()) {
            dataManager.sendSessions(sessions, false).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ResponseBody response) {
                    // Only the stored sessions are cleared, and only on a response; errors are
                    // ignored, so the stored sessions remain for the next call.
                    dataManager.offlineSQL.clearSessions();
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public void setStoppedCondition(Predicate<Object> stoppedCondition) {
        this.stoppedCondition = stoppedCondition;
    }

    /**
     * Hands each fetched bookmark list to newBookMarksByServer on the computation scheduler before
     * passing it downstream; the caller does the subscribing.
     */
    Observable<List<Bookmark>> syncBookmarks(boolean refresh) {
        return dataManager.model.getBookmark(refresh).observeOn(Schedulers.computation())
                .doOnNext(new Consumer<List<Bookmark>>() {
                    @Override
                    public void accept(List<Bookmark> bookmarks) throws Exception {
                        dataManager.bookmarksSQL.newBookMarksByServer(bookmarks);
                    }
                });
    }

    Observable<List<BookContents>> syncChapters(List<Integer> chaptersId, boolean refresh) {
        return dataManager.model.getContentsByIds(chaptersId, refresh);
    }

    Observable<ResponseBody> syncChaptersText(List<Integer> chaptersId, boolean refresh) {
        // Each response body is written to storage on the files scheduler under a fresh random
        // UUID name, so each save gets its own name.
        return dataManager.model.getChapters(chaptersId, refresh).observeOn(dataManager.filesScheduler)
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody response) throws Exception {
                        dataManager.storage.saveChapters(response, UUID.randomUUID().toString());
                    }
                });
    }

    public void syncInfoMaterials(final SyncVO syncVO, final boolean refresh) {
        // Example: if the oldest material was updated 1 day ago, now < oldest + 4 days, so with
        // all materials present the step is stamped without any request. At 5 days, or with one
        // material missing, all five are fetched again.
        if (System.currentTimeMillis() < dataManager.infoSQL.getOldestUpdatedTime() + TimeUnit.DAYS.toMillis(4) &&
                dataManager.infoSQL.hasAllMaterials()) {
            syncVO.setStepSyncStatus("INFO", System.currentTimeMillis() / 1000L);
        } else {
            // Shared accumulator: each doOnNext appends the latest result, so after the five
            // requests it holds about-app, user agreement, privacy policy, readers info and
            // authors info, in that order.
            final List<InfoMaterial> materials = new ArrayList<>();
            dataManager.model.getAboutApp(refresh).observeOn(Schedulers.computation())
                    .doOnNext(new Consumer<InfoMaterial>() {
                        @Override
                        public void accept(InfoMaterial infoMaterial) throws Exception {
                            materials.add(infoMaterial);
                        }
                    })
                    .flatMap(new Function<InfoMaterial, ObservableSource<InfoMaterial>>() {
                        @Override
                        public Observable<InfoMaterial> apply(InfoMaterial infoMaterial) throws Exception {
                            return dataManager.model.getUserAgreement(refresh);
                        }
                    })
                    .doOnNext(new Consumer<InfoMaterial>() {
                        @Override
                        public void accept(InfoMaterial infoMaterial) throws Exception {
                            materials.add(infoMaterial);
                        }
                    })
                    .flatMap(new Function<InfoMaterial, Observable<InfoMaterial>>() {
                        @Override
                        public Observable<InfoMaterial> apply(InfoMaterial infoMaterial) throws Exception {
                            return dataManager.model.getPrivacyPolicy(refresh);
                        }
                    })
                    .doOnNext(new Consumer<InfoMaterial>() {
                        @Override
                        public void accept(InfoMaterial infoMaterial) throws Exception {
                            materials.add(infoMaterial);
                        }
                    })
                    .flatMap(new Function<InfoMaterial, Observable<InfoMaterial>>() {
                        @Override
                        public Observable<InfoMaterial> apply(InfoMaterial infoMaterial) throws Exception {
                            return dataManager.model.getReadersInfo(refresh);
                        }
                    })
                    .doOnNext(new Consumer<InfoMaterial>() {
                        @Override
                        public void accept(InfoMaterial infoMaterial) throws Exception {
                            materials.add(infoMaterial);
                        }
                    })
                    .flatMap(new Function<InfoMaterial, ObservableSource<InfoMaterial>>() {
                        @Override
                        public Observable<InfoMaterial> apply(InfoMaterial infoMaterial) throws Exception {
                            return dataManager.model.getAuthorsInfo(refresh);
                        }
                    })
                    .doOnNext(new Consumer<InfoMaterial>() {
                        @Override
                        public void accept(InfoMaterial infoMaterial) throws Exception {
                            materials.add(infoMaterial);
                        }
                    })
                    .retry(stoppedCondition)
                    .subscribe(new Observer<InfoMaterial>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(InfoMaterial infoMaterial) {
                            // Called once the last request emits; it stores the whole accumulated
                            // list and stamps the INFO step.
                            dataManager.infoSQL.addMaterialsToDB(materials);
                            syncVO.setStepSyncStatus("INFO", System.currentTimeMillis() / 1000L);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Marks the step -1 and stops the synchronization; unlike the notice
                            // step, nothing is recorded on a store.
                            syncVO.setStepSyncStatus("INFO", -1L);
                            syncVO.synchronization.setStopped(true);
                            syncVO.handleError(throwable);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    void syncNotice(SyncVO syncVO, boolean refresh) {
        // Requests the first page: up to 100 notices from offset 0.
        getNoticeSync(100, 0, syncVO, refresh);
    }

    public Observable<? extends List<LibraryCell>> syncRecommended(final boolean refresh, boolean updateOnly) {
        // Recommendations are the library cells of type -2, read from the database when this
        // method is called, not on subscription.
        final List<LibraryCell> listCells = dataManager.librarySQL.getLibraryFromDBByType(-2, null);
        if (updateOnly) {
            List<Integer> bookIdsArray = new ArrayList<>();
            for (LibraryCell cell : listCells) {
                bookIdsArray.add(cell.getBook().getId());
            }
            // With updateOnly, the ids of the cached books are sent to the server for fresh data;
            // otherwise the cached cells are emitted once on the io scheduler without a request.
            return dataManager.model.getRecommendedBooks(bookIdsArray, refresh);
        } else {
            return Observable.create(new ObservableOnSubscribe<List<LibraryCell>>() {
                @Override
                public void subscribe(ObservableEmitter<List<LibraryCell>> emitter) throws Exception {
                    emitter.onNext(listCells);
                }
            }).subscribeOn(Schedulers.io());
        }
    }

    public void syncWallets(boolean refresh) {
        // Saves only a non-empty list, so a null or empty response keeps the stored wallets;
        // errors are printed and recorded on the wallet store.
        dataManager.loadWallets(refresh).subscribe(new Observer<List<Wallet>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<Wallet> wallets) {
                if (wallets != null && !wallets.isEmpty()) {
                    dataManager.saveWallets(wallets);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dataManager.walletSQL.errorReceived(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Forwards the sync-time update for the given books, with its settings and flags, to the
     * library store.
     */
    public void updateBookSyncTime(List<Integer> bookIds, Long settingSyncBooks, boolean fastSync, boolean isReadingNowOrder) {
        dataManager.librarySQL.updateBookSyncTime(bookIds, settingSyncBooks, fastSync, isReadingNowOrder);
    }

}
