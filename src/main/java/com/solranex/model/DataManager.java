/*
 * Central data access point that routes reads and writes between the remote Model, several
 * SQLite-backed stores, chapter-text file storage and in-memory caches. Some operations read local
 * tables first and fall back to the network, such as wallets and contents. Others call the network
 * first and, when that fails, record the operation in offlineSQL, such as comments, read stats,
 * sessions, feedback and notices. Books seen in search, showcase and recommendation results pass
 * through cacheBook, which also records adult-only book ids. The chapter download filter
 * (getChaptersIdsForTextLoad → getChaptersIdsToDownload) later reads those ids to drop adult-only
 * chapters for users who are not registered adults.
 */
package com.solranex.model;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.preference.PreferenceManager;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solranex.App;
import com.solranex.domain.libraryrecords.LoadLibraryRecordsParameters;
import com.solranex.domain.libraryrecords.LoadLibraryRecordsRxUseCase;
import com.solranex.model.book.BookGenre;
import com.solranex.model.book.BookTag;
import com.solranex.model.book.GainedTemporaryAccess;
import com.solranex.model.book.Publisher;
import com.solranex.model.db.BookmarksSQL;
import com.solranex.model.db.CatalogSQL;
import com.solranex.model.db.ChaptersSQL;
import com.solranex.model.db.InfoSQL;
import com.solranex.model.db.LibrarySQL;
import com.solranex.model.db.NoticeSQL;
import com.solranex.model.db.OfflineSQL;
import com.solranex.model.db.WalletSQL;
import com.solranex.model.dto.Blog;
import com.solranex.model.dto.Bonus;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Chapter;
import com.solranex.model.dto.ChapterText;
import com.solranex.model.dto.Comment;
import com.solranex.model.dto.Contest;
import com.solranex.model.dto.HttpError;
import com.solranex.model.dto.InfoMaterial;
import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.Notice;
import com.solranex.model.dto.Purchase;
import com.solranex.model.dto.Reward;
import com.solranex.model.dto.SearchFilter;
import com.solranex.model.dto.Session;
import com.solranex.model.dto.Tag;
import com.solranex.model.dto.Widget;
import com.solranex.model.dto.notice_settings.NoticeSettings;
import com.solranex.model.storage.ChaptersStorage;
import com.solranex.util.ChapterListSet;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.BookItemVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.comments.CommentItemVO;
import com.solranex.viewmodel.viewObject.main_page.WidgetVO;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.session.tracking.ReaderSessionTracker;
import app.session.tracking.SessionTracker;

import app.transform.BooksToBookItems;
import app.transform.ChapterPriorityAssigner;
import app.transform.ChapterSorter;
import app.transform.LibraryCellsToBooks;
import app.transform.MarkPurchasedBooks;
import app.transform.MyCommentsToItems;
import app.transform.NestedCommentsSorter;
import app.transform.WidgetsToWidgetVOs;

import okhttp3.ResponseBody;

import io.reactivex.schedulers.Schedulers;

import session.SessionClearer;

/**
 * Singleton, so the caches, the download filename snapshot and the four-thread file scheduler
 * exist once. The constructor fills the injected fields itself through the app component.
 */
@Singleton
public class DataManager {

    /**
     * Receives this instance through setDataManager in the constructor, so it can call back into
     * this class.
     */
    @Inject
    public SessionTracker appSessionsManager;
    /**
     * Also given this instance in the constructor, in the same way as appSessionsManager.
     */
    @Inject
    public ReaderSessionTracker readerSessionsManager;

    @Inject
    public ErrorHelper errorHelper;
    @Inject
    public LibrarySQL librarySQL;
    @Inject
    ChaptersSQL chaptersSQL;
    @Inject
    OfflineSQL offlineSQL;
    @Inject
    BookmarksSQL bookmarksSQL;
    @Inject
    CatalogSQL catalogSQL;
    @Inject
    SettingsVO settingsVO;
    @Inject
    Model model;
    @Inject
    ChaptersStorage storage;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    SessionClearer deleteAllUseCase;

    @Inject
    LoadLibraryRecordsRxUseCase loadLibraryRecordsRxUseCase;
    @Inject
    com.solranex.domain.contents.LoadReadingNowChaptersUseCase getLegacyContentsRxUseCase;
    @Inject
    com.solranex.domain.librarybooks.LibraryCoverUrlsUseCase loadLibraryBooksCoversRxUseCase;
    /**
     * These three stores are created directly rather than injected, so each one belongs to this
     * singleton.
     */
    public NoticeSQL noticeSQL = new NoticeSQL();
    InfoSQL infoSQL = new InfoSQL();
    WalletSQL walletSQL = new WalletSQL();
    /**
     * Created in the constructor with a reference back to this instance; wallet syncing and the
     * chapter download queue go through it.
     */
    public DataManagerSyncHelper dataManagerSyncHelper;
    /**
     * Scheduler backed by a fixed thread pool, used for work on files
     */
    Scheduler filesScheduler;

    /**
     * Holds chapter lists added by saveToLastOpenContentsPool and is exposed unchanged through
     * getLastOpenContentsPool; it is built with the argument 10.
     */
    private ChapterListSet lastOpenContentsPool = new ChapterListSet(10);

    /**
     * Cache for books, bounded to 200 entries
     */
    private final ConcurrentMap<Integer, Book> cachedBooks = CacheBuilder.newBuilder().maximumSize(200L).<Integer, Book>build().asMap();

    /**
     * Stays null until getGenresPlain emits for the first time; getGenre treats null as an unused
     * cache and returns null.
     */
    private HashMap<Integer, com.solranex.model.dto.Genre> cachedGenres;

    /**
     * Filled only by cacheBook and never shrunk in this class, so a book id stays marked even
     * after the book is evicted from cachedBooks.
     */
    private Set<Integer> adultOnlyBooksIds = new HashSet<>();
    /**
     * Both download fields are rebuilt from storage on every getChaptersIdsToDownload call; they
     * hold the last snapshot of chapter files on disk, keyed by chapter id as text.
     */
    private HashSet<String> downloadedChaptersFilenames;
    private HashMap<String, Long> downloadedChaptersCreationDates;

    /**
     * Holds the subscription for the reset started by clearAllForce.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DataManager() {
        App.getAppComponent().inject(this);
        appSessionsManager.setDataManager(this);
        readerSessionsManager.setDataManager(this);

        dataManagerSyncHelper = new DataManagerSyncHelper(this);
        // A fixed pool of four threads shared by every file operation here (book text saving,
        // chapter text reads, download filtering, reset).
        filesScheduler = Schedulers.from(Executors.newFixedThreadPool(4));
    }

    /**
     * Put and read-back happen under the same lock, so the returned Book is the one just stored.
     * The adult-only id is recorded at the same time, so the download filter can later drop that
     * book's chapters.
     */
    private Book cacheBook(Book book) {
        synchronized (cachedBooks) {
            cachedBooks.put(book.getId(), book);
            if (book.getAdultOnly()) adultOnlyBooksIds.add(book.getId());
            return getBookFromCache(book.getId());
        }
    }

    /**
     * Creates the map lazily and overwrites entries by genre id, so a later genre list replaces
     * earlier entries with the same id but keeps ids it does not contain.
     */
    private void cacheGenres(List<com.solranex.model.dto.Genre> genres) {
        if (cachedGenres == null) cachedGenres = new HashMap<>();

        for (com.solranex.model.dto.Genre genre : genres) {
            cachedGenres.put(genre.getId(), genre);
        }
    }

    private List<Integer> getAllChaptersIdsToDownload() {
        return dataManagerSyncHelper.getChaptersIdsFromQueue();
    }

    private List<Chapter> getAllChaptersToDownload() {
        return chaptersSQL.getChapters();
    }

    /**
     * Returns an empty list for null input and otherwise keeps the input order.
     */
    private List<Integer> getChaptersIdsForChapters(List<Chapter> chapters) {
        if (chapters == null) {
            return new ArrayList<>();
        }

        ArrayList<Integer> ids = new ArrayList<>(chapters.size());

        for (Chapter chapter : chapters) {
            ids.add(chapter.getId());
        }

        return ids;
    }

    /**
     * Mutates the given chapter list in place. The filename set is copied before stale entries are
     * removed, so it still holds them while the map used for the final step does not. Example:
     * chapter 42 is on disk with creation date 1000 and has lastUpdate 2000; it drops out of the
     * map, passes the access and adult filters, and so stays in the returned ids to be downloaded
     * again.
     */
    private List<Integer> getChaptersIdsToDownload(boolean isUserRegisteredAndAdult, List<Chapter> chapters) {
        if (downloadedChaptersFilenames == null) {
            downloadedChaptersFilenames = new HashSet<>();
        }

        downloadedChaptersCreationDates = new HashMap<>(storage.getDownloadedChaptersFilenamesAndCreationDates());

        downloadedChaptersFilenames.clear();
        downloadedChaptersFilenames.addAll(downloadedChaptersCreationDates.keySet());

        // Order matters: stale files must leave the map before the final removal, and the
        // Chapter-based filters must run before ids replace the Chapter objects.
        removeRecentlyUpdatedChaptersIdsFromDownloadedChaptersIds(chapters, downloadedChaptersCreationDates);
        removeChaptersWithNoAccess(chapters);
        removeAdultOnlyChaptersIdsIfNeeded(chapters, !isUserRegisteredAndAdult);

        List<Integer> chaptersIds = getChaptersIdsForChapters(chapters);

        removeAllDownloadedChaptersIds(chaptersIds, downloadedChaptersCreationDates);

        return chaptersIds;
    }

    /**
     * Invalidates cache for things which differ by language
     */
    private void invalidateInfoMaterials() {
        infoSQL.clear();
    }

    /**
     * needMore is true when chapters must be hidden; the caller passes !isUserRegisteredAndAdult.
     * Only books that passed through cacheBook are known here, so chapters of other adult-only
     * books are kept.
     */
    private void removeAdultOnlyChaptersIdsIfNeeded(List<Chapter> chapters, boolean needMore) {

        if (chapters == null || !needMore) return;

        Iterator<Chapter> chaptersIterator = chapters.iterator();

        while (chaptersIterator.hasNext()) {
            Chapter chapter = chaptersIterator.next();

            if (adultOnlyBooksIds.contains(chapter.getBookId()))
                chaptersIterator.remove();
        }
    }

    private void removeAllDownloadedChapters(List<Chapter> chapters, Map<String, Long> downloadedChaptersFilenamesAndCreationDates) {
        if (chapters != null) {

            ArrayList<Integer> idsList = new ArrayList<>(chapters.size());

            for (Chapter chapter : chapters) {
                idsList.add(chapter.getId());
            }

            removeAllDownloadedChaptersIds(idsList, downloadedChaptersFilenamesAndCreationDates);
        }
    }


    /**
     * Matches chapter ids against stored filenames as decimal text, e.g. id 42 is removed when
     * "42" is present. Does nothing when either argument is null.
     */
    private void removeAllDownloadedChaptersIds(List<Integer> chapterIds, Set<String> downloadedChaptersFilenames) {
        if (downloadedChaptersFilenames == null || chapterIds == null) return;

        Iterator<Integer> chapterIdsIterator = chapterIds.iterator();

        while (chapterIdsIterator.hasNext()) {
            if (downloadedChaptersFilenames.contains(chapterIdsIterator.next().toString()))
                chapterIdsIterator.remove();
        }
    }

    /**
     * Map overload used by the download filter; only the keys count, and the creation dates are
     * ignored here.
     */
    private void removeAllDownloadedChaptersIds(List<Integer> chapterIds, Map<String, Long> downloadedChaptersFilenamesAndCreationDates) {
        if (downloadedChaptersFilenamesAndCreationDates != null) {
            removeAllDownloadedChaptersIds(chapterIds, downloadedChaptersFilenamesAndCreationDates.keySet());
        }
    }


    /**
     * Drops every chapter whose isAccess() is false, because its text cannot be fetched.
     */
    private void removeChaptersWithNoAccess(List<Chapter> chapters) {
        if (chapters == null) return;

        Iterator<Chapter> chapterIterator = chapters.iterator();

        while (chapterIterator.hasNext()) {
            Chapter chapter = chapterIterator.next();

            if (!chapter.isAccess())
                chapterIterator.remove();
        }
    }

    /**
     * Removes map entries, not chapters: a file whose creation date is earlier than the chapter's
     * getLastUpdate() is treated as not downloaded. Chapters with no file on disk are left alone.
     */
    private void removeRecentlyUpdatedChaptersIdsFromDownloadedChaptersIds(List<Chapter> chapters, Map<String, Long> downloadedChaptersFilenamesAndCreationDates) {

        if (chapters == null || downloadedChaptersFilenamesAndCreationDates == null)
            return;

        for (Chapter chapter : chapters) {
            String chapterId = String.valueOf(chapter.getId());

            Long creationDate = downloadedChaptersFilenamesAndCreationDates.get(chapterId);

            if (creationDate != null && creationDate < chapter.getLastUpdate()) {
                downloadedChaptersFilenamesAndCreationDates.remove(chapterId);
            }
        }
    }

    /**
     * The server is called only when librarySQL.setLastChrCount returns true; if that call fails,
     * the same values go to offlineSQL for later delivery.
     */
    private void setLastChrCount(Integer id, Integer totalChrLength) {
        if (librarySQL.setLastChrCount(id, totalChrLength)) {
            model.setLastChapterCount(id, totalChrLength)
                    .observeOn(Schedulers.computation())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody response) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            offlineSQL.setLastChrCount(id, totalChrLength);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Seconds since the epoch are taken once, so the offline copy keeps the same timestamp as the
     * attempted request.
     */
    public Observable<Comment> addComment(final String objectType, final long objectID, final String text, final Long parent_id, final Long thread_id, final String lang) {
        final long time = System.currentTimeMillis() / 1000;
        Observable<Comment> addComment = model.addComment(objectType, objectID, text, parent_id, thread_id, time, lang);
        // doOnError keeps the error flowing to the subscriber. It only adds a side effect: saving
        // an offline copy unless the error code is 402.
        return addComment.doOnError(throwable -> {
            HttpError error = errorHelper.getHttpError(throwable);
            if (error == null || error.getErrorCode() != 402) {
                // The library lookup result itself is unused; offlineSQL gets the comment whether
                // the lookup emits or fails, but not when it completes without emitting. objectID
                // is narrowed to int for this lookup.
                librarySQL.getBook((int) objectID)
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<Optional<LibraryCell>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Optional<LibraryCell> bookO) {
                                offlineSQL.addComment(objectType, objectID, parent_id, thread_id, text, time, lang);
                            }

                            @Override
                            public void onError(Throwable e) {
                                offlineSQL.addComment(objectType, objectID, parent_id, thread_id, text, time, lang);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * When the server reports the book as purchased, it is stored locally and a wallet sync starts
     * before the item reaches the subscriber on the computation scheduler.
     */
    public Observable<Purchase> checkPurchased(final int book) {
        return model.isPurchased(book).doOnNext(purchase -> {
            if (purchase.isPurchased()) {
                librarySQL.savePurchasedBooks(Arrays.asList(book));
                dataManagerSyncHelper.syncWallets(false);
            }
        }).observeOn(Schedulers.computation());
    }

    /**
     * The caller's consumer runs first through doOnNext, and the internal observer then starts a
     * wallet sync for rewarded books. Errors are only printed.
     */
    public void checkRewarded(int book, Consumer<Reward> consumer) {
        model.isRewarded(book).observeOn(Schedulers.computation()).doOnNext(consumer).subscribe(new Observer<Reward>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Reward reward) {
                if (reward.isRewarded()) {
                    dataManagerSyncHelper.syncWallets(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Clears every local table and the chapter storage, then runs the session reset on the file
     * scheduler. A locked-database exception leaves the remaining steps undone and is not
     * reported.
     */
    public void clearAllForce() {
        try {
            bookmarksSQL.clear();
            chaptersSQL.clear();
            librarySQL.clear();
            offlineSQL.clear();
            noticeSQL.clear();
            infoSQL.clear();
            storage.clearStorage();
            walletSQL.clear();

            compositeDisposable.add(deleteAllUseCase.createResetCompletable()
                    .subscribeOn(filesScheduler)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe());
        } catch (SQLiteDatabaseLockedException ex) {
        }
    }

    /**
     * Touches only the chapters table; library, bookmark and file data for the book remain.
     */
    public void forceDeleteBook(final int book) {
        chaptersSQL.forceDelete(book);
    }

    /**
     * The info getters below read only infoSQL; loadSupportInformation is what fills and refreshes
     * those rows.
     */
    public Observable<InfoMaterial> getAboutApp() {
        return infoSQL.getAboutApp();
    }

    public Observable<List<Notice>> getAllNotice() {
        return noticeSQL.getAllNotice();
    }

    public Observable<InfoMaterial> getAuthorsInfo() {
        return infoSQL.getAuthorsInfo();
    }

    /**
     * Plain passthroughs to the remote Model with no local caching.
     */
    public Observable<Blog> getBlog(int id) {
        return model.getBlog(id);
    }

    public Observable<Bonus> getBonusForSpanishVersion() {
        return model.getBonusForSpanishVersion();
    }

    public Observable<Widget> getBookContest(long book) {
        return model.getBookContest(book);
    }

    /**
     * Returns null when the id was never cached or was evicted by the 200-entry bound.
     */
    public Book getBookFromCache(int id) {
        synchronized (cachedBooks) {
            Book book = cachedBooks.get(id);

            return book;
        }
    }

    public Observable<com.solranex.model.dto.Bookmark> getBookMarkForDescription(int book) {
        return bookmarksSQL.getBookMarkObserver(book);
    }

    public Observable<com.solranex.model.dto.Bookmark> getBookMarkForReader(int book) {
        return bookmarksSQL.getBookMarkObserverOnce(book);
    }

    /**
     * Converts the network DTO into the domain Book: numeric ids become strings, and epoch-second
     * fields become Instants. Temporary access, publisher and finish time stay null when absent.
     * Tags and genres must be non-null lists, since their size is read without a check.
     */
    public com.solranex.model.book.Book mapBook(Book book) {
        if (book == null) return null;

        List<BookTag> bookTags = new ArrayList<>(book.getTags().size());
        for (Tag dtoBook : book.getTags()) {
            bookTags.add(new BookTag(String.valueOf(dtoBook.getId()), dtoBook.getName()));
        }
        List<BookGenre> bookGenres = new ArrayList<>(book.getBookGenres().size());
        for (com.solranex.model.dto.BookGenre dtoBook : book.getBookGenres()) {
            bookGenres.add(new BookGenre(String.valueOf(dtoBook.getId()), dtoBook.getName(), dtoBook.getRatingPlace()));
        }

        GainedTemporaryAccess gainedTemporaryAccess;
        if (book.getGainedTemporaryAccess() != null) {
            gainedTemporaryAccess = new GainedTemporaryAccess(
                    book.getGainedTemporaryAccess().getStartDateAsLocalDateTime(),
                    book.getGainedTemporaryAccess().getEndDateAsLocalDateTime()
            );
        } else gainedTemporaryAccess = null;

        Publisher publisher;
        if (book.getPublisher() != null) {
            publisher = new Publisher(book.getPublisher().getId(),
                    book.getPublisher().getTitle(),
                    book.getPublisher().getImageUrl(),
                    book.getPublisher().getAuthors());
        } else publisher = null;

        org.threeten.bp.Instant finishedAt = null;
        if (book.getFinishedAt() != null) {
            finishedAt = org.threeten.bp.Instant.ofEpochSecond(book.getFinishedAt());
        }

        // The arguments are positional, so their order must match the constructor of
        // com.solranex.model.book.Book exactly.
        return new com.solranex.model.book.Book(
                String.valueOf(book.getId()),
                book.getTitle(),
                book.getCover(),
                book.getPrice(),
                book.getUrl(),
                String.valueOf(book.getAuthorId()),
                book.getAuthorName(),
                book.getAuthorImageUrl(),
                book.getAuthorBooksCount(),
                book.getAdultOnly(),
                book.getLikes(),
                book.isLiked(),
                book.getViews(),
                book.getComments(),
                book.getPages(),
                book.getFreeChapters(),
                bookGenres,
                bookTags,
                book.isPurchased(),
                book.getBookTrailerUrl(),
                book.getAnnotation(),
                org.threeten.bp.Instant.ofEpochSecond(book.getLastUpdate()),
                org.threeten.bp.Instant.ofEpochSecond(book.getCreatedAt()),
                finishedAt,
                book.getCurrency(),
                book.getCoAuthorId(),
                book.getCoAuthorName(),
                book.getCoAuthorImageUrl(),
                book.getCoAuthorBooksCount(),
                book.getAllowComments(),
                book.isSellingFrozen(),
                book.getLanguage(),
                book.getStatus(),
                book.getTotalChrLength(),
                book.getSeriesId(),
                book.getSeriesPosition(),
                book.getRating(),
                gainedTemporaryAccess,
                publisher,
                book.getTextToSpeechAllowed(),
                book.isBlocked(),
                book.isHidden(),
                book.getRewards(),
                book.isHasAudio()
        );
    }

    /**
     * Ignores ids of zero or below. The downloaded body is saved by storage under "book_" plus the
     * id, e.g. id 17 becomes "book_17", and failures are passed to storage.errorReceived rather
     * than thrown.
     */
    public void getBookText(final int bookId) {
        if (bookId <= 0) {
            return;
        }

        model.getBookText(bookId)
                .subscribeOn(filesScheduler)
                .observeOn(filesScheduler)
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody books) {
                        String filename = "book_" + bookId;
                        storage.saveChapters(books, filename);
                    }

                    @Override
                    public void onError(Throwable e) {
                        storage.errorReceived(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the reading-now library records, flattens them and keeps only their book ids, in
     * record order.
     */
    Single<List<Integer>> getBooksIdsToLoadContents() {
        return loadLibraryRecordsRxUseCase.loadRecordsRx(new LoadLibraryRecordsParameters(LibraryRecord.Type.READING_NOW, false))
                .toObservable()
                .flatMapIterable(libraryRecords -> libraryRecords)
                .map(LibraryRecord::getBookId)
                .toList();
    }

    /**
     * Deferred: the queue is changed only on subscription, and the same list is then emitted so it
     * can be chained.
     */
    Single<List<Chapter>> addChaptersToDownloadQueue(final List<Chapter> chapters) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                dataManagerSyncHelper.addToQueue(chapters);
            }
        }).toSingleDefault(chapters);
    }

    /**
     * Reads chapter text from file storage on the shared file scheduler.
     */
    public Observable<ChapterText> getChapterTextString(int chapterId) {
        return storage.getChapterText(chapterId).subscribeOn(filesScheduler);
    }

    public String getCurrencyByLang(String lang) {
        return walletSQL.getCurrencyByLang(lang);
    }

    /**
     * Only genres already loaded through getGenresPlain can be returned.
     */
    public com.solranex.model.dto.Genre getGenre(Integer genreId) {
        if (cachedGenres == null) return null; // cache is not in use

        return cachedGenres.get(genreId);
    }

    /**
     * Returns a flat list of genres and caches each of them.
     */
    public Observable<List<com.solranex.model.dto.Genre>> getGenresPlain(final boolean isUserRegisteredAndAdult) {
        // The flag is inverted before it reaches catalogSQL, the same way notifyUserChanged passes
        // it; each emitted list is also written into cachedGenres.
        return catalogSQL.getGenresPlain(!isUserRegisteredAndAdult)
                .subscribeOn(Schedulers.io())
                .doOnNext(genres -> cacheGenres(genres));
    }

    public Observable<Widget> getHotNewInGenre(long genreId) {
        return model.getHotBooksInGenre(genreId);
    }

    public Observable<Widget> getLastAuthorBooks(long id) {
        return model.getLastAuthorBooks(id);
    }

    /**
     * Reading-now chapters go through getChaptersIdsToDownload on the file scheduler, so the
     * storage scan and filtering stay off the caller's thread.
     */
    Single<List<Integer>> getChaptersIdsForTextLoad(boolean userRegisteredAndAdult) {
        return getLegacyContentsRxUseCase.loadChapters(true)
                .map(list -> getChaptersIdsToDownload(userRegisteredAndAdult, list))
                .subscribeOn(filesScheduler);
    }

    Single<List<Chapter>> getChaptersWithBooksIds(List<Integer> idsToLoad) {
        return model.getChaptersWithBooksIds(idsToLoad);
    }

    /**
     * Thread comments are reordered by NestedCommentsSorter before they are emitted.
     */
    public Observable<List<Comment>> getChildrenComments(long commentId) {
        return model.getThreadComments(commentId)
                .map(new NestedCommentsSorter());
    }

    public Observable<Comment> getCommentById(long comment) {
        return model.getCommentById(comment);
    }

    /**
     * Local contents are tried first; on any local error the server contents are fetched, sorted
     * with ChapterSorter, and then given priorities just like the local path.
     */
    public Observable<ArrayList<Chapter>> getContentsForDescription(final int bookId) {
        return chaptersSQL.getContentsObservable(bookId, true).map(new ChapterPriorityAssigner())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ArrayList<Chapter>>>() {
                    @Override
                    public Observable<ArrayList<Chapter>> apply(Throwable throwable) {
                        return model.getContents(bookId)
                                .map(new ChapterSorter())
                                .map(new ChapterPriorityAssigner());
                    }
                });

    }

    public Observable<Contest> getContest(int id) {
        return model.getContest(id);
    }

    Single<List<String>> getCoversUrls() {
        return loadLibraryBooksCoversRxUseCase.fetchCoverUrls();
    }

    /**
     * Returns the shared pool itself, so callers see and change the same instance.
     */
    public ChapterListSet getLastOpenContentsPool() {
        return lastOpenContentsPool;
    }

    public Observable<Integer> getNewCommentsCount(String objectType, long objectId, long lastTime) {
        return model.getNewCommentsCount(objectType, objectId, lastTime);
    }

    public Observable<Integer> getNewThreadCommentsCount(long threadId, long lastTime) {
        return model.getNewThreadCommentsCount(threadId, lastTime);
    }

    public Observable<Integer> getNotRead() {
        return noticeSQL.getNotRead();
    }

    public Observable<Integer> getNotReadForLastTime(long time) {
        return noticeSQL.getNotReadForLastTime(time);
    }

    public Observable<Notice> getNotice(long id) {
        return noticeSQL.getNotice(id);
    }

    public Observable<NoticeSettings> getNoticeSettings() {
        return Observable.wrap(new ObservableSource<NoticeSettings>() {
            @Override
            public void subscribe(Observer<? super NoticeSettings> e) {
                NoticeSettings settings = null;

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
                String json = preferences.getString(NoticeSettings.class.getName(), "");
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                try {
                    if (json != null && !json.isEmpty()) {
                        settings = gson.fromJson(json, NoticeSettings.class);
                    } else {
                        settings = NoticeSettings.newInstance();
                    }
                } catch (Exception ex) {
                    settings = NoticeSettings.newInstance();
                }

                e.onNext(settings);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Queued offline comments are converted to view items, with the read done on the io scheduler.
     */
    public Observable<List<CommentItemVO>> getOfflineComments(String book, long id) {
        return offlineSQL.getOfflineComments(book, id).map(new MyCommentsToItems()).subscribeOn(Schedulers.io());
    }

    /**
     * Passing null to the library query is how this variant asks without a genre filter, as
     * getOfflineRecommended() does too.
     */
    public Observable<List<BookItemVO>> getOfflineLastViewed() {
        return librarySQL.getLastViewedFromLibrary(null)
                .map(new LibraryCellsToBooks())
                .map(new BooksToBookItems());
    }

    public Observable<List<Book>> getOfflineRecommended(int genreid) {
        return librarySQL.getRecommendedFromLibrary(genreid)
                .map(new LibraryCellsToBooks());
    }

    /**
     * Each book is cached before mapping, so adult-only ids and getBookFromCache lookups are
     * available for the listed books.
     */
    public Observable<List<BookItemVO>> getOfflineRecommended() {
        return librarySQL.getRecommendedFromLibrary(null)
                .doOnNext(cells -> {

                    for (LibraryCell cell : cells) {
                        cacheBook(cell.getBook());
                    }

                })
                .map(new LibraryCellsToBooks())
                .map(new BooksToBookItems());
    }

    public Observable<Boolean> getOfflineRefresh() {
        return offlineSQL.getOfflineRefresh();
    }

    public Observable<Widget> getPopularInGenre(long genreId) {
        return model.getPopularInGenre(genreId);
    }

    public Observable<InfoMaterial> getPrivacyPolicy() {
        return infoSQL.getPrivacyPolicy();
    }

    public Observable<InfoMaterial> getReadersInfo() {
        return infoSQL.getReadersInfo();
    }

    /**
     * Flattens the widgets so every book can be cached, then gathers them back into one list; the
     * converter is given this DataManager.
     */
    public Observable<List<WidgetVO>> getShowcase() {
        return model.getShowCase()
                .flatMapIterable(widgets -> widgets)
                .doOnNext(widget -> {
                    for (Book book : widget.getBooks()) {
                        cacheBook(book);
                    }
                })
                .toList()
                .toObservable()
                .map(new WidgetsToWidgetVOs(this));
    }

    public Observable<Widget> getSimilarBooks(final long id) {
        return model.getSimilarBooks(id);
    }

    public Observable<com.solranex.model.dto.User> getUser(int id) {
        return model.getUser(id);
    }

    public Observable<InfoMaterial> getUserAgreement() {
        return infoSQL.getUserAgreement();
    }

    /**
     * Local wallet first; only on a local error is the server asked with true, and a non-null
     * result is written to the database for later reads.
     */
    public Observable<com.solranex.model.dto.Wallet> getWallet(String walletLang) {
        return walletSQL.getWallet(walletLang).subscribeOn(Schedulers.io()).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends com.solranex.model.dto.Wallet>>() {
            @Override
            public Observable<? extends com.solranex.model.dto.Wallet> apply(Throwable throwable) {
                return model.getWallet(true, walletLang).doOnNext(wallet -> {
                    if (wallet != null)
                        walletSQL.addWalletToDB(wallet);
                });
            }
        });
    }

    public Observable<List<com.solranex.model.dto.Wallet>> getWalletsFromDB() {
        return walletSQL.getWallets().subscribeOn(Schedulers.io());
    }

    /**
     * Invalidates cache for things which differ by language
     */
    void invalidateCacheLangDependant() {
        invalidateInfoMaterials();
    }

    public boolean isOfflineEmpty() {
        return offlineSQL.isEmpty();
    }

    public Single<Boolean> isReadingRussianBooks() {
        return librarySQL.hasAnyRussianBooks();
    }

    public Observable<Boolean> isRewardsDialogAfterLikeVisible(int id) {
        return model.isRewardsDialogAfterLikeVisible(id);
    }

    /**
     * zip waits for both the chapter text body and the contents. The text is saved as "book_<id>"
     * and the chapters are then added to the table; the emitted Object is only a completion
     * signal. If either request fails, nothing is saved.
     */
    public Observable<Object> loadNewBook(final int bookId) {
        return Observable.zip(
                model.getBookChapters(bookId),
                model.getContents(bookId),
                new BiFunction<ResponseBody, ArrayList<Chapter>, Object>() {
                    @Override
                    public Object apply(ResponseBody books, ArrayList<Chapter> chapters) {
                        String filename = "book_" + bookId;
                        storage.saveChapters(books, filename);
                        chaptersSQL.addChapters(chapters);
                        return new Object();
                    }
                }
        ).subscribeOn(filesScheduler);
    }

    /**
     * Reloads the info materials when the stored ones are older than four days or incomplete.
     */
    public Completable loadSupportInformation() {

        // Holds the five materials in request order so they can be written in one batch after the
        // last request.
        final ArrayList<InfoMaterial> materials = new ArrayList<>();

        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Refreshes when the oldest stored material is at least four days (345,600,000 ms)
                // old or any material is missing. E.g. rows 5 days old give a timeFromUpdate of
                // 432,000,000, which is ≥ 345,600,000, so a refresh runs.
                long now = System.currentTimeMillis();
                long timeFromUpdate = now - infoSQL.getOldestUpdatedTime();
                boolean isDBDataOld = timeFromUpdate >= TimeUnit.DAYS.toMillis(4);
                boolean shouldRefresh = isDBDataOld || !infoSQL.hasAllMaterials();
                return shouldRefresh;
            }
        }).flatMapCompletable(new Function<Boolean, CompletableSource>() {
            @Override
            public Completable apply(Boolean shouldRefresh) {

                if (!shouldRefresh) {
                    return Completable.complete();
                }

                // Each flatMap starts the next request only after the previous one emits, so the
                // five requests run one after another and any failure stops the rest.
                Observable<InfoMaterial> fetchCompletable = model
                        .getAboutApp(false).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .doOnNext(info -> materials.add(info))
                        .flatMap(new Function<InfoMaterial, ObservableSource<InfoMaterial>>() {
                            @Override
                            public Observable<InfoMaterial> apply(InfoMaterial infoMaterial) {
                                return model.getUserAgreement(false);
                            }
                        })
                        .doOnNext(material -> materials.add(material))
                        .flatMap(new Function<InfoMaterial, ObservableSource<InfoMaterial>>() {
                            @Override
                            public Observable<InfoMaterial> apply(InfoMaterial infoMaterial) {
                                return model.getPrivacyPolicy(false);
                            }
                        })
                        .doOnNext(material -> materials.add(material))
                        .flatMap(new Function<InfoMaterial, ObservableSource<InfoMaterial>>() {
                            @Override
                            public Observable<InfoMaterial> apply(InfoMaterial infoMaterial) {
                                return model.getReadersInfo(false);
                            }
                        })
                        .doOnNext(material -> materials.add(material))
                        .flatMap(new Function<InfoMaterial, ObservableSource<InfoMaterial>>() {
                            @Override
                            public Observable<InfoMaterial> apply(InfoMaterial infoMaterial) {
                                return model.getAuthorsInfo(false);
                            }
                        })
                        .doOnNext(material -> materials.add(material));


                // The batch is written only after the last request emits; onErrorComplete turns
                // any failure into completion, so earlier partial results are not stored and the
                // caller never sees the error.
                return fetchCompletable
                        .flatMapCompletable(new Function<InfoMaterial, CompletableSource>() {
                            @Override
                            public CompletableSource apply(InfoMaterial infoMaterial) throws Exception {
                                return Completable.fromAction(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        infoSQL.addMaterialsToDB(materials);
                                    }
                                });
                            }
                        }).onErrorComplete();
            }
        });
    }

    /**
     * singleOrError turns the stream into a Single, which fails if the request emits no item or
     * more than one.
     */
    Single<ResponseBody> loadTexts(List<Integer> bookIds) {
        return model.getChapters(bookIds, false).singleOrError();
    }

    Observable<List<com.solranex.model.dto.Wallet>> loadWallets(final boolean isErrorForced) {
        return model.getWallets(isErrorForced).subscribeOn(Schedulers.io());
    }

    /**
     * Local-only; no server call is made.
     */
    public void markBookAsJustRead(int book) {
        librarySQL.markBookAsJustRead(book);
    }

    /**
     * Local notices are marked read first. The server call is subscribed without subscribeOn, and
     * if it fails the same timestamp is queued in offlineSQL.
     */
    public void markReadNotice(final long before) {
        noticeSQL.markReadNotice(before);
        model.markReadAll(before).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody response) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                offlineSQL.markReadNotice(before);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reloads genres with the adult flag inverted, matching getGenresPlain.
     */
    public void notifyUserChanged(boolean isUserRegisteredAndAdult) {
        catalogSQL.refreshGenres(!isUserRegisteredAndAdult);
    }

    public Observable<Bonus.OnReceiveResult> receiveLibraryBonus(Bonus.Type type) {
        return model.receiveLibraryBonus(type);
    }

    /**
     * Deferred like addChaptersToDownloadQueue: the chapters are written when subscribed and the
     * same list is emitted.
     */
    Single<List<Chapter>> saveChapters(final List<Chapter> chapters) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                chaptersSQL.addChapters(chapters);
            }
        }).toSingleDefault(chapters);
    }

    /**
     * Uses the same key and Gson setup as getNoticeSettings; apply() writes to disk in the
     * background.
     */
    public void saveNoticeSettings(NoticeSettings settings) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        preferences.edit().putString(NoticeSettings.class.getName(), new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(settings, NoticeSettings.class)).apply();
    }

    public void saveToLastOpenContentsPool(ArrayList<Chapter> chapters) {

        lastOpenContentsPool.add(chapters);
    }


    void saveWallets(List<com.solranex.model.dto.Wallet> wallets) {
        walletSQL.addWalletsToDB(wallets);
    }

    /**
     * An empty list is returned as is without touching the database; otherwise the list returned
     * by walletSQL is emitted, not the input.
     */
    Single<List<com.solranex.model.dto.Wallet>> saveWalletsRx(final List<com.solranex.model.dto.Wallet> wallets) {
        if (wallets.isEmpty()) return Single.just(wallets);

        return Single.fromCallable(new Callable<List<com.solranex.model.dto.Wallet>>() {
            @Override
            public List<com.solranex.model.dto.Wallet> call() throws Exception {
                return walletSQL.addWalletsToDB(wallets);
            }
        });
    }

    /**
     * A sort type of "rental" uses the rental endpoint, whose books are cached but not run through
     * MarkPurchasedBooks; every other sort marks purchases first and then caches. filter.getSort()
     * must be non-null.
     */
    public Observable<List<Book>> searchBooks(final SearchFilter filter, int offset) {
        if (!filter.getSort().getType().equals("rental")) {
            return model.searchBooks(filter, offset)
                    .map(new MarkPurchasedBooks(this))
                    .doOnNext(books -> {
                        for (Book book : books)
                            cacheBook(book);
                    });
        }

        return model.getRentalBooks(filter, offset).subscribeOn(Schedulers.io()).doOnNext(books -> {
            for (Book book : books)
                cacheBook(book);
        });
    }

    /**
     * On failure the sessions are kept in offlineSQL, and the error still reaches the subscriber.
     */
    public Observable<ResponseBody> sendSessions(final List<Session> sessions, final boolean reset) {
        return model.sendSessions(sessions, reset)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        offlineSQL.saveSessions(sessions);
                    }
                });
    }

    /**
     * When sending fails, the feedback is queued offline with the user's content language code, or
     * "ru" when none is set.
     */
    public Observable<ResponseBody> sentFeedBack(final String subject, final String message, final String email, final int type, final String url, final String book_complaint_type) {
        return model.sendFeedBack(subject, message, email, type, url, book_complaint_type).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                offlineSQL.saveFeedBack(subject, message, email, type, url, book_complaint_type, errorHelper.getUserContentLanguage() != null ? errorHelper.getUserContentLanguage().getCode() : "ru");
            }
        });
    }

    /**
     * The id must be a decimal integer string; otherwise Integer.parseInt throws
     * NumberFormatException.
     */
    public void setBookPurchased(String id) {
        librarySQL.setBookPurchased(Integer.parseInt(id));
    }

    /**
     * The server is called only when the local write returns true. An error from either step
     * queues the same book, chapter and day in offlineSQL for later delivery.
     */
    public void setReadStats(final int book, final int chapter, long unixDay) {
        librarySQL
                .setReadStatsSingle(chapter, unixDay)
                .flatMapObservable(new Function<Boolean, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Boolean shouldSend) {
                        if (shouldSend) {
                            return model.setReadStats(book, chapter, unixDay);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody books) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        offlineSQL.setReadStats(book, chapter, unixDay);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passthrough to the server with no local record of the subscription.
     */
    public Observable<ResponseBody> subscribeToAuthor(int authorId) {
        return model.subscribeToAuthor(authorId);
    }
}
