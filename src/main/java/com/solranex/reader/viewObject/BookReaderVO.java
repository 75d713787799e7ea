/*
 * Holds the state of the book open in the reader screen and exposes it to data binding through
 * notifyPropertyChanged: its contents, bookmark, current chapter, a two-page cache, the ads after
 * the first and last chapter, and a reading timer. setBookId resets the state when the book
 * changes. setReaderData then supplies the book, contents and bookmark. checkDataAndShow waits
 * until all three belong to the current id, then publishes the chapter list, creates the advert
 * provider and starts the timer. The static binding adapters place a ViewPager2 on the current
 * chapter, and getReaderPageVO supplies the page objects. The activity must bind through onAttach
 * or onAttachSilently and unbind through onDetach, and bookmarks are saved on a private
 * single-thread scheduler.
 */
package com.solranex.reader.viewObject;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import app.books.BooksRepository;
import app.clock.Clock;
import app.state.Result;

import com.google.gson.Gson;
import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.domain.bookmarks.SetBookmarkTextIdCompletableUseCase;
import com.solranex.domain.bookmarks.SetBookmarkTextIdParameters;
import com.solranex.domain.libraryrecords.CreateLibraryRecordRxUseCase;
import com.solranex.model.Ad;
import com.solranex.model.DataManager;
import com.solranex.model.LibraryRecord;
import com.solranex.model.ReaderData;
import com.solranex.model.api.util.WebLinksProcessor;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Bookmark;
import com.solranex.model.dto.Chapter;
import com.solranex.reader.ReaderActivity;
import com.solranex.shared.domain.bookmarks.SaveBookmark;
import com.solranex.shared.domain.bookmarks.SaveBookmarkParameters;
import com.solranex.shared.domain.library.AddBookToLibraryUseCase;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.ui.share.ShareDialogFragment;
import com.solranex.util.AppUtils;
import com.solranex.util.ReaderTimer;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;
import com.solranex.viewmodel.viewObject.BookDescriptionBase;
import com.solranex.viewmodel.viewObject.BookDescriptionReader;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;
import com.solranex.viewmodel.viewObject.comments.CommentsMainVO;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import listeners.ScrollListener;
import com.solranex.reader.advert.ChapterPagerAdapter;

import domain.library.GetLibraryCellUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * With singleton scope, one instance and its book state outlive each reader activity; onAttach and
 * onDetach rebind it, while clear or setBookId reset it between books.
 */
@Singleton
public class BookReaderVO extends BaseNetworkSubscriberVO implements ScrollListener {

    @Inject
    protected ReaderSettingsVO readerSettingsVO;
    @Inject
    protected DataManager dataManager;
    @Inject
    protected SettingsVO settingsVO;
    public final ObservableField<String> comment = new ObservableField<>("");
    @Inject
    protected CommentsMainVO commentsMainVO;


    @Inject
    GetLibraryCellUseCase loadLibraryCellRxUseCase;


    @Inject
    CreateLibraryRecordRxUseCase createLibraryRecordRxUseCase;


    @Inject
    BooksRepository booksRepository;

    @Inject
    AuthVO authVO;

    @Inject
    AddBookToLibraryUseCase addBookToLibraryUseCase;

    @Inject
    SaveBookmark saveBookmark;
    @Inject
    SetBookmarkTextIdCompletableUseCase setBookmarkTextIdRxUseCase;
    @Inject
    Clock timeProvider;
    @Inject
    SyncVO syncVO;
    /**
     * Preference key for a string set of book ids that have already been offered the
     * add-to-library suggestion.
     */
    private final String PREFS_ALREADY_SUGGESTED = "already-suggested";

    /**
     * Preference key for a string set of JSON entries, one added each time the first-chapter ad is
     * shown.
     */
    private final String LAST_DATE_AD_SHOWN = "ad-was-shown-last-date";
    /**
     * Zero means no book; loadNewBook, setBookId and checkPurchased act only on positive ids.
     */
    private int bookId = 0;
    /**
     * Wall-clock time of the last reset in setBookId; synchronizationPerformedRecently compares it
     * with the last completed sync, and it stays null until the first reset.
     */
    private Long bookIdUpdateTimeMillis;
    private BookDescriptionReader bookDescriptionReader = new BookDescriptionReader();
    private Bookmark bookmark;
    private ReaderActivity readerActivity;
    private ReaderViewModel readerViewModel;
    /**
     * Set by setBookMark and cleared by clearBookmark or clear; checkDataAndShow shows nothing
     * until it is true.
     */
    private boolean bookMarkSubscriberOnNextCallOnce = false;
    /**
     * Gate for getCurrantChapter. Unlike the flag above, clearBookmark leaves it set; only clear
     * and clearBookAfterError reset it.
     */
    private boolean lustBookMarkSubscriberOnNextCallOnce = false;
    public ArrayList<Chapter> chapterList = new ArrayList<>();
    /**
     * Contents from setReaderData waiting for checkDataAndShow to publish them; setBookId drops it
     * when the id is unchanged and no sync has happened since.
     */
    private ArrayList<Chapter> tempChapter;
    /**
     * Two-slot cache of page objects filled by getPageVO and replaced in getReaderPageVO; both
     * clear paths empty it.
     */
    private ReaderPageVO[] readerPageVOArray = new ReaderPageVO[2];
    private Chapter currentChapter;
    private float progress = 0F;

    private boolean seekBarScrollByUser;
    private int seekBarProgress = 0;
    private boolean up = false;
    /**
     * Slot index last returned by getPageVO. The starting value 2 matches neither slot, so the
     * first replacement in getReaderPageVO picks slot 0.
     */
    private int lastIndex = 2;
    /**
     * Pager item count cached by setActiveChaptersSize, two positions per chapter.
     */
    private int activeChaptersSize = 0;
    private Bookmark lastBookMark;
    /**
     * Distinct chapter ids requested through getReaderPageVO for the current book, used to fire
     * the readings-conversion event once.
     */
    private final Set<Integer> openedChapters = new HashSet<>();
    private boolean repeatButton = false;
    private boolean bookHidden = false;
    private boolean bookBlocked = false;
    private boolean needShowSuggestion;
    private ReaderTimer lnTimer;
    private boolean loaded;
    private String rentExpiringAt;
    private boolean ShowToolbarFlag = true;
    private boolean ShowBottomBarFlag = true;
    private boolean showAdAfterFirstChapter = false;
    private boolean showAdAfterLastChapter = false;
    private boolean contentsClicked;
    private boolean readingsLogged = false;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Gson gson = new Gson();
    /**
     * Backed by one thread, so the work of loadNewBook and saveBookmark runs off the main thread,
     * one task at a time, in submission order.
     */
    private final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    private Toast toast = null;
    /**
     * Last handled click time per ad URL. onAdClick and onAddToLibraryClick share it under its own
     * lock, so a click on either one within 500 ms of a handled click on the same URL is dropped.
     */
    final Map<String, Long> adClicks = new HashMap<>();
    private AdvertProviderVO advertProvider;
    private final SharedPreferences sharedPreferences;
    /**
     * Index of the first-chapter ad position accepted by canShowAdAfterFirstChapter; -1 means none
     * yet, and clear restores it.
     */
    private int firstAdIndex = -1;
    /**
     * Book id last reported to analytics as viewed; it is not reset by clear, so reopening the
     * same book logs nothing.
     */
    private int loggedBookId = -1;

    @Inject
    public BookReaderVO() {
        // Injection must run first because the following lines use the injected readerSettingsVO;
        // the settings object gets a back-reference to this instance.
        App.getAppComponent().inject(this);
        initTimer();
        readerSettingsVO.setReaderVO(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    /**
     * Очистка всех данных книги
     */
    @Override
    public void clear() {
        // Full reset for a new book. It drops the id, subscriptions, page cache, ads, comments and
        // timer progress, and it replaces the description object so no data from the previous book
        // reaches checkDataAndShow.
        bookId = 0;
        bookMarkSubscriberOnNextCallOnce = false;
        lustBookMarkSubscriberOnNextCallOnce = false;
        compositeDisposable.clear();
        clearBookmark();
        showAdAfterFirstChapter = false;
        showAdAfterLastChapter = false;
        lastBookMark = null;
        progress = 0F;
        seekBarProgress = 0;
        up = false;
        readerPageVOArray[0] = null;
        readerPageVOArray[1] = null;
        chapterList = new ArrayList<>();
        activeChaptersSize = 0;

        currentChapter = null;
        tempChapter = null;
        setRepeatButton(false);
        // One notification for all bindable properties, so every bound view re-reads the emptied
        // state.
        notifyPropertyChanged(BR._all);
        firstAdIndex = -1;
        lastIndex = 2;
        commentsMainVO.clearAll();
        contentsClicked = false;
        repeatButton = false;
        needShowSuggestion = false;
        bookDescriptionReader = new BookDescriptionReader();
        // The provider is cleared and dropped so that checkDataAndShow builds a new one for the
        // next book.
        if (advertProvider != null) {
            advertProvider.clear();
            advertProvider = null;
        }
        if (lnTimer != null) {
            lnTimer.reset();
        }
        openedChapters.clear();
        readingsLogged = false;
    }

    /**
     * Сброс данных после ошибки загрузки книги, показываем кнопку повтора
     */
    public void clearBookAfterError() {
        // Unlike clear, this keeps bookId and the description so a retry can reload the same book.
        // It also makes both bars visible again so the repeat button can be reached.
        ShowToolbarFlag = true;
        ShowBottomBarFlag = true;
        compositeDisposable.clear();
        lastBookMark = null;
        lustBookMarkSubscriberOnNextCallOnce = false;
        clearBookmark();
        progress = 0F;
        seekBarProgress = 0;
        up = false;
        readerPageVOArray[0] = null;
        readerPageVOArray[1] = null;
        chapterList = new ArrayList<>();
        tempChapter = null;
        currentChapter = null;
        setRepeatButton(true);
        if (advertProvider != null) {
            advertProvider.clear();
            advertProvider = null;
        }
        // lnTimer is assigned in the constructor and never set to null, so this reset needs no
        // null check.
        lnTimer.reset();
        notifyPropertyChanged(BR._all);
    }

    /**
     * Удаление книги из базы и сброс данных
     */
    public void clearBookChapterError() {
        // Removes the stored copy of the book before the in-memory reset, so a retry does not
        // reuse the data that failed.
        dataManager.forceDeleteBook(bookId);
        clearBookAfterError();
    }

    /**
     * Загрузка книги в фоне
     */
    void loadNewBook() {
        // Without a positive id there is nothing to fetch.
        if (bookId <= 0) {
            return;
        }
        // Only failures are acted on: the error goes to handleError and the state is reset with
        // the repeat button shown. Emitted items and completion are ignored, and the subscription
        // is not added to compositeDisposable.
        dataManager.loadNewBook(bookId)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                        clearBookAfterError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Показ книги, когда загружены данные книги, главы и закладка
     */
    private void checkDataAndShow() {
        // Runs at most once per attach; onAttach, onAttachSilently and clear return loaded to
        // false.
        if (loaded == true) return;
        // The description can still hold the previous book while the new one loads, so data for
        // another id is never shown.
        if (bookDescriptionReader.getBook() == null || bookDescriptionReader.getBook().getId() != bookId) {
            return;
        }

        // Shows the book only when both the contents from setReaderData and a bookmark are
        // present; whichever of the two arrives last triggers the display.
        if (tempChapter != null && bookMarkSubscriberOnNextCallOnce) {
            setChapterList(tempChapter);
            setRepeatButton(false);
            notifyPropertyChanged(74);
            notifyPropertyChanged(151);
            navigator.post(new ActionRelay.Action(-9));
            setLoaded(true);
            if (bookDescriptionReader.getLibraryCell().getLibInfo().getType() == 3) {
                dataManager.saveToLastOpenContentsPool(tempChapter);
            }
            bookDescriptionReader.updateLastChrCount();
            // A new provider is built only when none exists or it belongs to another book, so
            // showing the same book again keeps the ads already loaded.
            if (advertProvider == null || advertProvider.getBook().getId() != getBookDescriptionReader().getBook().getId()) {
                advertProvider = new AdvertProviderVO(getBookDescriptionReader().getBook());
                advertProvider.onAdShownListener = new AdvertProviderVO.OnAdShownListener() {
                    @Override
                    public void showAdAfterFirstChapter(int firstChapterAdIndex) {
                        // canShowAdAfterFirstChapter decides the index first; the show time is
                        // stored, the flag is raised and the view is logged only when it allows
                        // the ad.
                        if (canShowAdAfterFirstChapter(firstChapterAdIndex)) {

                            updateAdCanShowAd(bookId);

                            showAdAfterFirstChapter = true;

                            logFirstChapterAdView();
                            notifyPropertyChanged(294);
                        }

                    }

                    @Override
                    public void hideAdAfterFirstChapter() {
                        showAdAfterFirstChapter = false;
                        notifyPropertyChanged(294);
                    }

                    @Override
                    public void showAdAfterLastChapter(int lastChapterAdIndex) {
                        if (canShowLastChapterAd(lastChapterAdIndex)) {

                            showAdAfterLastChapter = true;
                            notifyPropertyChanged(295);

                            logLastChapterAdView();

                        }
                    }

                    @Override
                    public void hideAdAfterLastChapter() {
                        showAdAfterLastChapter = false;
                        notifyPropertyChanged(295);
                    }
                };
                advertProvider.preloadFirst();
                notifyPropertyChanged(10);
            }

            // lnTimer is replaced with a fresh instance on every successful show, so the countdown
            // starts over for this book before it is started or observed.
            initTimer();
            startOrResumeTimer(lnTimer);

        }
    }

    private boolean canShowAdAfterFirstChapter(int firstChapterAdIndex) {

        // The first index offered is locked in until clear. For example, if firstAdIndex is -1 and
        // index 4 arrives, 4 is stored; a later call with index 6 returns false. The index is
        // recorded even when the checks below then fail.
        if (firstAdIndex != firstChapterAdIndex && firstAdIndex != -1) {
            return false;
        }

        firstAdIndex = firstChapterAdIndex;

        // The ad must already be loaded in the view model and offline mode must be off.
        return readerViewModel != null && readerViewModel.getFirstChapterAd().getValue() != null
                && !settingsVO.isOfflineMode();
    }

    /**
     * Показываем рекламу после последней главы, если она загружена и не включен офлайн-режим
     */
    private boolean canShowLastChapterAd(int lastChapterAdIndex) {


        return readerViewModel != null && readerViewModel.getLastChapterAd().getValue() != null
                && !settingsVO.isOfflineMode();
    }

    /**
     * Установка данных книги для ридера и логирование открытия книги в аналитике
     */
    public void setReaderData(ReaderData data) {
        // The view-content analytics event fires only when the book id differs from the last one
        // reported.
        if (loggedBookId != data.getBookId()) {
            loggedBookId = data.getBookId();
            analyticsHelper.logViewContent(data.getBookId(), data.getLegacyBook().getBook().getTitle(),
                    "book", data.getLegacyBook().getBook().getPrice(), data.getLegacyBook().getBook().getCurrency());
        }
        setRepeatButton(false);
        setBookHidden(false);
        setBookBlocked(false);
        bookDescriptionReader.setLibraryCell(data.getLegacyBook());

        setScoringAllowed(data.getLegacyBook().getBook().getTextToSpeechAllowed());

        // A book already in the library resets its timer, so the library suggestion countdown does
        // not carry over.
        if (data.getLegacyBook().getLibInfo().isInLibrary()&&lnTimer!=null) {
                lnTimer.reset();
        }


        // Temporary access is applied only when no rent expiry is set and the server marks it
        // available; in every other case it is cleared with null.
        if ((data.getRentExpiringAt() == null || data.getRentExpiringAt().isEmpty()) && data.getTemporaryAccess() != null
                && data.getTemporaryAccess().getAvailable()) {
            bookDescriptionReader.onLoadTemporaryAccessSuccess(data.getTemporaryAccess());
        }else{
            bookDescriptionReader.onLoadTemporaryAccessSuccess(null);
        }

        setRentExpiringAt(data.getRentExpiringAt());
        // The contents go into tempChapter for checkDataAndShow and into chapterList right away,
        // so lookups by bookmark work before the book is shown.
        tempChapter = new ArrayList<>(data.getLegacyContents());
        chapterList.clear();
        chapterList.addAll(data.getLegacyContents());

        // The incoming bookmark wins when none is held, or when it is non-null and belongs to
        // another book or is newer. For example, with a held bookmark updated at 100, an incoming
        // one at 150 for the same book replaces it, while one at 90 keeps the held bookmark. Both
        // paths go through setBookMark so a bookmark on a closed chapter is redirected.
        if (bookmark == null || (data.getLegacyBookmark() != null && (bookmark.getBookId() != data.getBookId()
                || bookmark.getUpdatedAt() < data.getLegacyBookmark().getUpdatedAt()))) {
            setBookMark(data.getLegacyBookmark(), false);
        } else {
            if (bookmark != null) {
                setBookMark(bookmark, false);
            }
        }

        notifyPropertyChanged(BR._all);
        checkDataAndShow();
    }

    /**
     * Обработка нажатия «Читать сейчас» на рекламе
     */
    public void onReadNowClick(Ad ad) {

        // A link that carries a book id opens the reader only for reader-action links; otherwise
        // it adds that book to the library. A link without a book id, shown as 0, is handled as a
        // plain ad click.
        Integer bookIdFromLink = WebLinksProcessor.Companion.getBookId(ad.getUrl());
        if (bookIdFromLink != 0) {
            if (WebLinksProcessor.Companion.isReaderAction(ad.getUrl())) {
                onAdClick(ad);
            } else {
                onAddToLibraryClick(ad);
            }
        } else {
            onAdClick(ad);
        }

    }

    /**
     * Логируем клик по рекламе после первой главы
     */
    private void logFirstChapterAdClick() {
        if (readerViewModel != null) {
            Ad bookAd = readerViewModel.getFirstChapterAd().getValue();
            if (bookAd != null) {
                readerViewModel.onAdClick(bookAd);
            }
        }
    }

    /**
     * Логируем показ рекламы после первой главы
     */
    private void logFirstChapterAdView() {
        if (readerViewModel != null) {
            Ad bookAd = readerViewModel.getFirstChapterAd().getValue();
            if (bookAd != null) {
                readerViewModel.onAdView(bookAd);
            }
        }
    }

    /**
     * Логируем клик по рекламе после последней главы
     */
    private void logLastChapterAdClick() {
        if (readerViewModel != null) {
            Ad bookAd = readerViewModel.getLastChapterAd().getValue();
            if (bookAd != null) {
                readerViewModel.onAdClick(bookAd);
            }
        }
    }

    /**
     * Логируем показ рекламы после последней главы
     */
    private void logLastChapterAdView() {
        if (readerViewModel != null) {
            Ad bookAd = readerViewModel.getLastChapterAd().getValue();
            if (bookAd != null) {
                readerViewModel.onAdView(bookAd);
            }
        }
    }

    @Override
    protected void noContent() {
    }

    @Override
    protected void noContentFail(Throwable th) {
    }


    /**
     * Установка текущей главы по позиции
     */
    public synchronized void setCurrantChapterPosition(int position) {
        // The position is one-based: position 3 selects chapterList index 2. A position past the
        // end leaves the current chapter unchanged.
        if (chapterList != null && !chapterList.isEmpty()) {
            int index = position - 1;
            if (index < chapterList.size()) {
                currentChapter = chapterList.get(index);
                notifyPropertyChanged(74);
                notifyPropertyChanged(151);
            }
        }
    }

    /**
     * Обработка нажатий на элементы ридера
     */
    public void click(View view) {
        switch (view.getId()) {
            case com.solranex.R.id.reader_exit:
                navigator.post(new ActionRelay.Action(-1));
                break;
            case com.solranex.R.id.content_in_tool_bar:
                super.click(-2);
                break;
            case com.solranex.R.id.page_preloader:
                navigator.post(new ActionRelay.Action(-5));
                break;
            case com.solranex.R.id.tv_comment:
                // Users who are not logged in or may not comment get a centred toast instead. Any
                // previous toast is cancelled first so repeated taps do not queue several
                // messages.
                if (authVO.getUser() == null || !authVO.getUser().getCanComment()) {
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_commenting_blocked, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (bookDescriptionReader != null && bookDescriptionReader.getBook() != null) {
                    analyticsHelper.logUiEvent("Comment", "click");
                    bookDescriptionReader.bottomClick(view);
                }
                break;
            case com.solranex.R.id.tv_share:
                // Uses the attached activity's fragment manager, so this works only while an
                // activity is attached.
                ShareDialogFragment.Companion.newInstance(String.valueOf(bookId)).show(readerActivity.getSupportFragmentManager(), "dialog-share");
                break;
            case com.solranex.R.id.tv_like:
                if (bookDescriptionReader != null && bookDescriptionReader.getBook() != null) {
                    bookDescriptionReader.bottomClick(view);
                }
                break;
        }

    }

    /**
     * Closes the contents screen first. A closed chapter is swapped for the first closed chapter
     * in the list, so the reader lands on the first chapter past the free part rather than a later
     * locked one. The bookmark at offset 0 is saved, and contentsClicked marks that the jump came
     * from the contents.
     */
    public void contentsClick(Chapter chapter) {
        navigator.post(new ActionRelay.Action(-1));
        Chapter chapterToOpen = chapter;
        if (!chapter.isAccess()) {
            chapterToOpen = null;
            for (int i = 0; i < chapterList.size(); i++) {
                if (!chapterList.get(i).isAccess()) {
                    chapterToOpen = chapterList.get(i);
                    break;
                }
            }
        }
        if (chapterToOpen != null) {
            saveBookmark(new Bookmark(bookId,
                            chapterToOpen.getId(),
                            0,
                            System.currentTimeMillis() / 1000,
                            0,
                            0F,
                            chapter.getChrLength()),
                    false);
            currentChapter = chapterToOpen;
            contentsClicked = true;
            notifyPropertyChanged(74);
            notifyPropertyChanged(151);

        }
    }


    /**
     * Обновление меню после получения флага озвучки
     */
    private void setScoringAllowed(Boolean isAllowed) {
        // The options menu is rebuilt only once the text-to-speech flag is known, since
        // isScoringAllowed reads it.
        if (isAllowed != null) {
            readerActivity.invalidateOptionsMenu();
        }
    }

    /**
     * запис фона вью
     */
    @BindingAdapter("bind:backgr")
    public static void setViewBackground(View view, int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Привязка к активити ридера со сбросом списка глав
     */
    public void onAttach(Context context, boolean stopHandleError, ReaderActivity readerActivity) {
        // Empties the chapter list and clears the bookmark-received flag, so nothing is shown
        // until setReaderData supplies fresh data for this activity.
        this.readerActivity = readerActivity;
        loaded = false;
        chapterList.clear();
        clearBookmark();
        currentChapter = null;
        bookDescriptionReader.onAttach(context, false);
        if(lnTimer!=null) {
            startOrResumeTimer(lnTimer);
        }
        super.onAttach(context, stopHandleError);
        notifyPropertyChanged(BR._all);
    }

    /**
     * Привязка к активити ридера без сброса списка глав
     */
    public void onAttachSilently(Context context, boolean stopHandleError, ReaderActivity readerActivity) {
        // Keeps the chapter list and the bookmark flag, so a recreated activity can show the book
        // again without a full reload once checkDataAndShow runs.
        this.readerActivity = readerActivity;
        loaded = false;
        bookDescriptionReader.onAttach(context, false);
        if(lnTimer!=null) {
            startOrResumeTimer(lnTimer);
        }
        super.onAttach(context, stopHandleError);
        notifyPropertyChanged(74);
    }


    /**
     * Отвязка от активити
     */
    @Override
    public void onDetach() {
        // Clearing the activity makes isAttached false and makes the ViewPager2 binding adapter
        // skip work. Clearing the disposables also ends the timer-timeout observer, and the timer
        // is paused until the next attach.
        readerActivity = null;
        bookDescriptionReader.onDetach();
        compositeDisposable.clear();
        super.onDetach();
        lnTimer.pause();
    }


    public BookDescriptionReader getBookDescriptionReader() {
        return bookDescriptionReader;
    }

    public boolean isSeekBarScrollByUser() {
        return seekBarScrollByUser;
    }

    public void setSeekBarScrollByUser(boolean seekBarScrollByUser) {
        this.seekBarScrollByUser = seekBarScrollByUser;
    }

    public int getSeekBarProgress() {
        return seekBarProgress;
    }

    /**
     * The byUser flag lets observers tell a drag by the user apart from progress set by the code.
     */
    public void setSeekBarProgress(int seekBar, boolean byUser) {
        seekBarProgress = seekBar;
        setSeekBarScrollByUser(byUser);
        notifyPropertyChanged(280);
    }

    public boolean isBookPurchased() {
        if (bookDescriptionReader == null) {
            return false;
        }
        Book book = bookDescriptionReader.getBook();
        return book != null && book.isPurchased();
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
        notifyPropertyChanged(333);
    }

    public int getProgress() {
        // Converts the stored 0..1 fraction to a truncated percentage: 0.456 gives 45.
        return (int) (progress * 100);
    }


    public int getBookId() {
        return bookId;
    }

    public Bookmark getBookmark() {
        return bookmark;
    }

    public boolean isAttached() {
        return readerActivity != null;
    }

    @Override
    public void scrollChange(float value) {
        // A zero value from the scroll listener is ignored, so the last known progress is kept.
        if (value != 0F) {
            setProgress(value);
        }
    }


    /**
     * Подписка на изменение прогресса сикбара пользователем
     */
    @BindingAdapter(value = "bind:seekBar")
    public static void setChangeListener(AppCompatSeekBar context, BookReaderVO value) {
        // A null binding removes the listener so the seek bar holds no reference to a previous
        // instance.
        if (value == null) {
            context.setOnSeekBarChangeListener(null);
        } else {
            context.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags are forwarded; changes made by the code would otherwise be
                    // reported back as user scrolling.
                    if (fromUser) {
                        value.setSeekBarProgress(progress, true);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Each release flips the flag, so a property change fires every time a drag
                    // ends whatever the previous value.
                    value.setUp(!value.isUp());
                }
            });
        }
    }


    /**
     * Цвет сикбара в зависимости от темы
     */
    @BindingAdapter("bind:colorTheme")
    public static void seekColor(AppCompatSeekBar textView, boolean value) {
        // White is used when the flag is true and the primary colour otherwise, and it is applied
        // to both the track and the thumb.
        int color = R.color.colorPrimary;
        if (value) {
            color = R.color.white;
        }
        textView.getProgressDrawable().setColorFilter(ContextCompat.getColor(App.getInstance(), color), PorterDuff.Mode.SRC_ATOP);
        textView.getThumb().setColorFilter(ContextCompat.getColor(App.getInstance(), color), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Сохранение статистики чтения доступной главы
     */
    private void sentStatistic(Chapter chapter) {
        // Only accessible chapters are recorded, keyed by the start of today, so repeated calls on
        // the same day pass the same timestamp.
        if (chapter.isAccess()) {
            dataManager.setReadStats(bookId, chapter.getId(), AppUtils.getTodayStartTimestamp());
        }
    }

    /**
     * Возвращаем первую недоступную главу
     */
    private Chapter getFirstChapterIdWithNoAccess(List<Chapter> chapters) {

        for (Chapter chapter : chapters) {
            if (!chapter.isAccess()) {
                return chapter;
            }
        }

        return null;
    }

    /**
     * Возвращаем доступные главы и первую недоступную главу
     */
    private ArrayList<Chapter> getFreeChaptersWithOneExtra(List<Chapter> chapters) {
        // A purchased book returns every chapter in a new list.
        if (isBookPurchased()) {
            return new ArrayList<>(chapters);
        }

        // Keeps every accessible chapter plus the first closed one, working on a copy so
        // chapterList itself is unchanged. For example, access flags T,F,T,F keep T,F,T: the first
        // F is kept as the extra and the second is removed.
        ArrayList<Chapter> freeChapters = new ArrayList<>(chapterList);
        boolean hasExtra = false;

        Iterator<Chapter> iterator = freeChapters.iterator();

        while (iterator.hasNext()) {
            Chapter current = iterator.next();
            if (!current.isAccess()) {
                if (hasExtra) {
                    iterator.remove();
                } else {
                    hasExtra = true;
                }
            }
        }

        return freeChapters;
    }


    public int getActiveChaptersSize() {
        // For a purchased book, the size comes from the pending contents rather than the cached
        // value.
        if (isBookPurchased() && tempChapter != null) {
            return tempChapter.size() * 2;
        }
        return activeChaptersSize;
    }

    /**
     * Подсчет количества активных страниц
     */
    private void setActiveChaptersSize(List<Chapter> list) {
        // For a book that is not purchased, closed chapters are dropped from the end, but the last
        // chapter is never checked and the scan stops at the first open chapter. Example: flags
        // T,T,F,F,F give size 5, then index 3 (F) gives 4, index 2 (F) gives 3, and index 1 (T)
        // stops the scan, so the result is 6. A null list gives 0.
        if (list != null) {
            if (!isBookPurchased()) {
                int size = list.size();
                for (int i = list.size() - 2; i >= 0; i--) {
                    if (!list.get(i).isAccess()) {
                        size--;
                    } else {
                        break;
                    }
                }
                activeChaptersSize = size * 2;
            } else {
                activeChaptersSize = list.size() * 2;
            }
        } else {
            activeChaptersSize = 0;
        }
    }


    /**
     * Доступность главы, на которую указывает закладка
     */
    private boolean isBookmarkPointsOnClosedChapter(Bookmark bookmark) {
        // Returns true when the chapter the bookmark points to is inaccessible, or false when no
        // chapter has that id.
        for (Chapter chapter : chapterList) {
            if (bookmark.getChapterId() == chapter.getId()) {
                return !chapter.isAccess();
            }
        }

        return false;
    }

    /**
     * Возврат главы по идентификатору, если такой нет - возвращает первую
     */
    private Chapter getChapterById(ArrayList<Chapter> chapters, int id) {
        // Falls back to the first chapter when the id is not found. Callers must pass a non-empty
        // list, or get(0) throws.
        for (Chapter chapter : chapters) {
            if (chapter.getId() == id) {
                return chapter;
            }
        }

        return chapters.get(0);
    }

    /**
     * Закладка на начало главы
     */
    private Bookmark getBookmarkWithChapter(Chapter chapter) {
        // The bookmark points at offset 0 of the chapter and carries the chapter's character
        // length and the current time in seconds.
        return new Bookmark(bookId, chapter.getId(), 0,
                System.currentTimeMillis() / 1000,
                0,
                0F,
                chapter.getChrLength());
    }

    /**
     * Сохранение текущей закладки
     */
    private void saveBookmark(Bookmark bm, boolean offline) {
        // The in-memory bookmark is updated before the save starts. The use-case result is
        // unwrapped as a Completable and run on the serial scheduler, and both completion and
        // errors are ignored.
        bookmark = bm;

        ((Completable) ((Result.Success) saveBookmark.invoke(new SaveBookmarkParameters(bookmark)))
                .getData())
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
     * Сохранение позиции чтения в закладку
     */
    public void setQuickPageSaver(int chapterId, int chrLength, Float chrPos, int textId, int maxLittersCount) {
        // The offset is the floor of the length times the fraction: a length of 1000 with chrPos
        // 0.25 saves position 250. A null fraction saves nothing.
        if (chrPos != null) {
            int chrPosition = (int) Math.floor(chrLength * chrPos);
            saveBookmark(new Bookmark(bookId, chapterId, textId,
                    System.currentTimeMillis() / 1000, chrPosition, chrPos, maxLittersCount), false);
        }
    }

    public ArrayList<Chapter> getChapterList() {
        return chapterList;
    }

    public ArrayList<Chapter> getChapterListToDisplay() {
        // A book that is not purchased shows its open chapters plus one closed chapter.
        if (isBookPurchased()) {
            return chapterList;
        }

        return getFreeChaptersWithOneExtra(chapterList);
    }

    /**
     * Возврат текущей главы, при необходимости определяется по последней закладке
     */
    public Chapter getCurrantChapter() {
        // The cached chapter is returned when present. Otherwise the chapter is resolved only
        // after a bookmark has arrived: no bookmark gives the first chapter, and a bookmark gives
        // its chapter, or the first one if the id is missing. The result is cached.
        if (currentChapter != null) {
            return currentChapter;
        }
        Chapter chapter = null;
        if (lustBookMarkSubscriberOnNextCallOnce && chapterList != null && !chapterList.isEmpty()) {
            if (lastBookMark == null) {
                chapter  = chapterList.get(0);
            }else {
                try {
                    chapter = getChapterById(chapterList, lastBookMark.getChapterId());
                } catch (Exception ignore) {
                    chapter = getChapterById(chapterList, lastBookMark.getChapterId());
                }
            }
            currentChapter = chapter;
        }
        return currentChapter;
    }

    /**
     * Проверка, что закладка получена
     */
    public boolean isBookMarkSubscriberOnNextCallOnce() {
        return bookMarkSubscriberOnNextCallOnce;
    }

    /**
     * Создание или переиспользование страницы для главы
     */
    public ReaderPageVO getReaderPageVO(Chapter chapter, boolean checkOpenStatus) {
        // Every requested chapter id is recorded; the readings-conversion event fires once per
        // book, when a fourth distinct chapter is requested.
        openedChapters.add(chapter.getId());
        if (openedChapters.size() > 3 && !readingsLogged) {
            analyticsHelper.logReadingsConversion(bookId);
            readingsLogged = true;
        }

            // A new page is built when neither slot holds this chapter and both are taken, or when
            // the cached page's access flag no longer matches the chapter. The slot replaced is
            // the one not used last, so with chapters A in slot 0 and B in slot 1 after B was
            // returned, a request for C closes A and puts C in slot 0.
            if (getPageVO(chapter,checkOpenStatus) ==null||getPageVO(chapter, checkOpenStatus).getChapter().isAccess() != chapter.isAccess()){
                int index = 0;
                if (lastIndex == 0) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (readerPageVOArray.length > index) {
                    if (readerPageVOArray[index] != null) {
                        readerPageVOArray[index].close();
                    }

                    readerPageVOArray[index] = new ReaderPageVO(chapter);
                    readerPageVOArray[index].setReversed(checkOpenStatus);
                }

                return readerPageVOArray[index];
            }
            return getPageVO(chapter, checkOpenStatus);
        }

    /**
     * Looks for the chapter by id in either slot, then fills the first empty slot. It updates
     * lastIndex to the slot it returns and returns null when both slots hold other chapters. Each
     * call also reapplies the reversed flag to the page it returns.
     */
    private ReaderPageVO getPageVO(Chapter chapter, boolean checkOpenStatus){
        ReaderPageVO readerPageVO = null;
        if (readerPageVOArray[0] != null && readerPageVOArray[0].getChapter().getId() == chapter.getId()) {
            lastIndex = 0;
            readerPageVO = readerPageVOArray[0];
        } else if (readerPageVOArray[1] != null && readerPageVOArray[1].getChapter().getId() == chapter.getId()) {
            lastIndex = 1;
            readerPageVO = readerPageVOArray[1];
        } else if (readerPageVOArray[0] == null) {
            readerPageVOArray[0] = new ReaderPageVO(chapter);
            lastIndex = 0;
            readerPageVO = readerPageVOArray[0];
        } else if (readerPageVOArray[1] == null) {
            readerPageVOArray[1] = new ReaderPageVO(chapter);
            lastIndex = 1;
            readerPageVO = readerPageVOArray[1];
        }
        
        if (readerPageVO !=null) {
            readerPageVO.setReversed(checkOpenStatus);
        }
        return readerPageVO;

    }

    public ReaderActivity getReaderActivity() {
        return readerActivity;
    }

    /**
     * Диалог окончания аренды
     */
    public void showFinishRentDialog() {
        // A configured error-helper action takes precedence; otherwise a default action carrying
        // the book id is posted.
        if (errorHelper.getActionWhenNoAllowed(-505) == null) {
            navigator.post(new ActionRelay.Action(bookId, -505));
        } else {
            navigator.post(errorHelper.getActionWhenNoAllowed(-505));
        }
    }

    /**
     * книга скрыта
     */
    private void setBookHidden(boolean bookHidden) {
        this.bookHidden = bookHidden;
        notifyPropertyChanged(39);
    }

    /**
     * заблокирована книга
     */
    private void setBookBlocked(boolean bookBlocked) {
        this.bookBlocked = bookBlocked;
        notifyPropertyChanged(37);
    }

    /**
     * Установка id книги; при смене книги или после синхронизации данные сбрасываются
     */
    public void setBookId(int bookId) {
        // A positive id resets everything when it differs from the current one or a sync has
        // completed since the last reset. For example, after a reset at time 1000, a completed
        // sync at 1500 makes the same id reset again. Otherwise, including id 0, only the pending
        // contents are dropped.
        if (bookId == 0) {
            setBookBlocked(false);
            setBookHidden(false);
        }
        if (bookId > 0 && (this.bookId != bookId || synchronizationPerformedRecently())) {
            clear();
            bookDescriptionReader.setId(bookId);
            this.bookId = bookId;
            this.bookIdUpdateTimeMillis = System.currentTimeMillis();
            commentsMainVO.setCommentedObject("book", bookId, null);
        } else {
            tempChapter = null;
        }
    }

    /**
     * установка контента книги.
     */
    public void setChapterList(ArrayList<Chapter> chapters) {
        // Temporary access rewrites the passed chapters in place. When expired, every chapter from
        // index freeChapters onward is closed, so 3 free chapters out of 10 closes indices 3 to 9.
        // When still valid, every chapter is opened. The description must already hold a book, or
        // this throws.
        if (bookDescriptionReader.getBook().getGainedTemporaryAccess() != null) {
            if (bookDescriptionReader.getBook().getGainedTemporaryAccess().isExpired()) {
                for (int i = bookDescriptionReader.getBook().getFreeChapters(); i < chapters.size(); i++) {
                    chapters.get(i).setAccess(false);
                }
            } else {
                for (Chapter chapter : chapters) {
                    chapter.setAccess(true);
                }
            }
        }
        this.chapterList.clear();
        this.chapterList.addAll(chapters);
        setActiveChaptersSize(chapters);
        notifyPropertyChanged(54);
        notifyPropertyChanged(55);
        notifyPropertyChanged(74);
        notifyPropertyChanged(151);
    }


    /**
     * установка показа главы
     */
    public void setCurrentChapter(int chapterId) {
        // An id not in the list leaves the current chapter unchanged.
        for (Chapter chapter : chapterList) {
            if (chapter.getId() == chapterId) {
                openChapter(chapter);
                break;
            }
        }
    }

    /**
     * Same redirect as contentsClick, from a closed chapter to the first closed one, but without
     * closing the contents screen.
     */
    private void openChapter(Chapter selected) {
        Chapter chapterToOpen = selected;
        if (!selected.isAccess()) {
            chapterToOpen = null;
            for (int i = 0; i < chapterList.size(); i++) {
                if (!chapterList.get(i).isAccess()) {
                    chapterToOpen = chapterList.get(i);
                    break;
                }
            }
        }
        if (chapterToOpen != null) {
            saveBookmark(new Bookmark(bookId,
                            chapterToOpen.getId(),
                            0,
                            System.currentTimeMillis() / 1000,
                            0,
                            0F,
                            selected.getChrLength()),
                    false);
            currentChapter = chapterToOpen;
            contentsClicked = true;
            notifyPropertyChanged(74);
            notifyPropertyChanged(151);
        }
    }

    /**
     * Открытие главы, следующей за главой из закладки
     */
    private void openNextChapter(Bookmark bookmark) {
        // Opens the chapter after the bookmark's chapter. If the bookmark's chapter is last or
        // absent, nothing opens; a null bookmark falls back to the current chapter.
        if (bookmark != null && chapterList != null) {
            boolean found = false;
            Iterator<Chapter> iterator = chapterList.iterator();
            while (iterator.hasNext()) {
                if (found) {
                    openChapter(iterator.next());
                    return;
                }
                if (iterator.next().getId() == bookmark.getChapterId()) {
                    found = true;
                }
            }
            return;
        }
        openNextChapter(currentChapter);
    }

    /**
     * Открытие главы, следующей за указанной
     */
    private void openNextChapter(Chapter chapter) {
        // Opens the chapter after the given one; when it is last or not in the list, nothing
        // happens.
        if (chapterList == null) {
            return;
        }
        boolean found = false;
        Iterator<Chapter> iterator = chapterList.iterator();
        while (iterator.hasNext()) {
            if (found) {
                openChapter(iterator.next());
                return;
            }
            if (iterator.next().getId() == chapter.getId()) {
                found = true;
            }
        }
    }

    public void setReaderViewModel(ReaderViewModel readerViewModel) {
        this.readerViewModel = readerViewModel;
    }

    public ReaderViewModel getReaderViewModel() {
        return readerViewModel;
    }

    private void setBookMark(Bookmark bookmark, boolean offline) {
        // A bookmark on a closed chapter is replaced by one at the start of the first closed
        // chapter. For example, chapter 7 closed with chapter 5 as the first closed one gives a
        // bookmark for chapter 5 at offset 0. The recursion stops after one level because the new
        // bookmark already points at that chapter.
        if (bookmark != null && isBookmarkPointsOnClosedChapter(bookmark)) {
            Chapter chapter = getFirstChapterIdWithNoAccess(chapterList);
            if (chapter != null && chapter.getId() != bookmark.getChapterId()) {
                setBookMark(getBookmarkWithChapter(chapter), offline);
                return;
            }
        }
        // Both bookmark fields and both received flags are set together, including for a null
        // bookmark, so getCurrantChapter then falls back to the first chapter.
        this.bookmark = bookmark;
        this.lastBookMark = bookmark;
        bookMarkSubscriberOnNextCallOnce = true;
        lustBookMarkSubscriberOnNextCallOnce = true;
    }

    /**
     * сброс закладок
     */
    public void clearBookmark() {
        // Only the show gate is cleared; the bookmark object is kept so setReaderData can compare
        // it with the incoming one.
        bookMarkSubscriberOnNextCallOnce = false;
    }

    public boolean getRepeatButton() {
        return repeatButton;
    }

    /**
     * Показ кнопки повтора загрузки
     */
    public void setRepeatButton(boolean hidden) {
        repeatButton = hidden;
        notifyPropertyChanged(255);
    }

    /**
     * выравнивание положения вью по текущей главе
     */
    @BindingAdapter("bind:curPosition")
    public static void setCurrentChapter(ViewPager2 viewPager, BookReaderVO vo) {
        // Runs only while an activity is attached, because the pager adapter is created with it.
        if (vo != null && vo.getReaderActivity() != null) {
            if (vo.readerSettingsVO !=null ) {
                if (vo.readerSettingsVO.isScrollMode()) {
                    viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                } else {
                    viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                }
            }
            try {
                ChapterPagerAdapter adapter;
                // The adapter and its page-change callback are created once per pager; later
                // bindings reuse the adapter and only replace its chapter list.
                if (viewPager.getAdapter() == null) {
                    adapter = new ChapterPagerAdapter(vo.getReaderActivity(), vo);
                    viewPager.setAdapter(adapter);
                    viewPager.registerOnPageChangeCallback(adapter.createPageChangeListener());

                } else {
                    adapter = (ChapterPagerAdapter) viewPager.getAdapter();
                }
                adapter.setChapters(vo.getChapterListToDisplay());

                Chapter chapter = vo.getCurrantChapter();

                if (chapter != null) {

                    // Statistics are sent for the current chapter on every binding pass, not only
                    // when the page changes.
                    vo.sentStatistic(chapter);

                    // Each chapter takes two pager positions and priority is one-based: priority 3
                    // maps to position 4.
                    int position = (chapter.getPriority() - 1) * 2;

                    if (viewPager.getCurrentItem() != position) {

                        // The jump is posted so it runs after the adapter update above has been
                        // applied, and it is made without animation.
                        viewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(position, false);
                            }
                        });
                    }
                }

            } catch (IllegalStateException e) {
                Timber.e(e, "setCurrentChapter");
            }
        }
    }

    @BindingAdapter("bind:orientation")
    public static void setOrientation(ViewPager2 viewPager, boolean isScroll) {
        if (isScroll) {
            viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        } else {
            viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        }

    }

    public boolean isHidden() {
        return repeatButton;
    }

    public boolean getBookHidden() {
        return bookHidden;
    }

    public boolean getBookBlocked() {
        return bookBlocked;
    }


    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        // Notifies only on a real change, so repeated calls do not rebind views.
        if (this.loaded != loaded) {
            this.loaded = loaded;
            notifyPropertyChanged(164);
        }
    }


    public boolean isScoringEnabled() {
        return settingsVO.isScoringEnabled();
    }

    public boolean isScoringAllowed() {
        final BookDescriptionBase bookDescriptionReader = getBookDescriptionReader();
        if (bookDescriptionReader != null) {
            final Book book = bookDescriptionReader.getBook();
            // Requires a loaded book, the user setting and the book's own text-to-speech
            // permission.
            return book != null && isScoringEnabled() && book.getTextToSpeechAllowed();
        }
        return false;
    }

    /**
     * При касании во время чтения показываем предложение добавить книгу в библиотеку, если оно нужно
     */
    @Override
    public void touchEvent() {
        // The suggestion is posted on the first touch after the timer has raised the flag. It is
        // shown once and stored so the same book is not offered again, and only while the book is
        // outside the library.
        if (needShowSuggestion && bookDescriptionReader.getLibraryCell() !=null && !bookDescriptionReader.getLibraryCell().getLibInfo().isInLibrary()) {
            navigator.post(new ActionRelay.Action(bookDescriptionReader.getLibraryCell().getBook(), -221));
            needShowSuggestion = false;
            setAlreadySuggestedForBook(bookId);
        }
    }

    /**
     * Сохранение отметки о показанном предложении для этой книги
     */
    private void setAlreadySuggestedForBook(int bookId) {
        // The set returned by SharedPreferences must not be modified, so the ids are copied into a
        // new set before this book is added.
        Set<String> oldSuggestedBookIds = sharedPreferences.getStringSet(PREFS_ALREADY_SUGGESTED, new HashSet<>());
        Set<String> suggestedBookIds = new HashSet<>();
        if (oldSuggestedBookIds != null) {
            suggestedBookIds.addAll(oldSuggestedBookIds);
        }
        suggestedBookIds.add(String.valueOf(bookId));

        sharedPreferences.edit().putStringSet(PREFS_ALREADY_SUGGESTED, suggestedBookIds).apply();
    }

    /**
     * Нужно ли показать предложение добавить книгу в библиотеку
     */
    private boolean isNeedToShowSuggestion() {
        return bookDescriptionReader.getLibraryCell() != null
                && !bookDescriptionReader.getLibraryCell().getLibInfo().isInLibrary()
                && !isAlreadySuggestedForBook(bookId);
    }

    /**
     * Проверка что для данной книги уже показали предложение
     */
    private boolean isAlreadySuggestedForBook(int bookId) {
        // A missing key yields an empty set, so a book nobody has been offered reads as not
        // suggested.
        Set<String> suggestedBooks = sharedPreferences.getStringSet(PREFS_ALREADY_SUGGESTED, Collections.emptySet());

        return suggestedBooks != null && suggestedBooks.contains(String.valueOf(bookId));
    }

    /**
     * Подписка на таймер, если книги нет в библиотеке, иначе запуск таймера
     */
    private void startOrResumeTimer(ReaderTimer timer) {
        // A book outside the library gets a timeout subscription held in compositeDisposable,
        // which sets needShowSuggestion when the timer emits true. A book in the library just
        // starts the timer.
        if (bookDescriptionReader.getLibraryCell() !=null && !bookDescriptionReader.getLibraryCell().getLibInfo().isInLibrary()) {
            Observable<Boolean> timeoutObservable = timer.observeTimeout();
            if (timeoutObservable != null) {
                timeoutObservable.subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        if (value) {
                            needShowSuggestion = isNeedToShowSuggestion();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        } else {
            timer.start();
        }
    }

    /**
     * Создание таймера
     */
    private void initTimer() {
        // The durations are passed in milliseconds: 120000, 60000 and 14400000.
        lnTimer = new ReaderTimer(
                TimeUnit.SECONDS.toMillis(120),
                TimeUnit.SECONDS.toMillis(60),
                TimeUnit.HOURS.toMillis(4)
        );
    }

    public boolean isContentsClicked() {
        return contentsClicked;
    }

    public void setContentsClicked(boolean contentsClicked) {
        this.contentsClicked = contentsClicked;
    }

    public void changeShowTollBarFlag() {
        setShowToolBarFlag(!isShowToolbarFlag());
    }


    public void changeShowBottomBarFlag() {
        setShowBottomBarFlag(!isShowBottomBarFlag());
    }

    public boolean isShowToolbarFlag() {
        return ShowToolbarFlag;
    }

    /**
     * Always notifies, unlike the bottom-bar setter, which notifies only on change.
     */
    public void setShowToolBarFlag(boolean showToolbarFlag) {
        this.ShowToolbarFlag = showToolbarFlag;
        notifyPropertyChanged(301);
    }


    public boolean isShowBottomBarFlag() {
        return ShowBottomBarFlag;
    }

    public void setShowBottomBarFlag(boolean showToolbarFlag) {
        if (showToolbarFlag != this.ShowBottomBarFlag) {
            this.ShowBottomBarFlag = showToolbarFlag;
            notifyPropertyChanged(297);
        }

    }


    public AdvertProviderVO getAdvertProvider() {
        return advertProvider;
    }

    public boolean isShowAdAfterFirstChapter() {
        return showAdAfterFirstChapter;
    }

    public boolean isShowAdAfterLastChapter() {
        return showAdAfterLastChapter;
    }

    /**
     * обновление данных по аренде
     */
    public void setRentExpiringAt(String rentExpiringAt) {
        this.rentExpiringAt = rentExpiringAt;
        notifyPropertyChanged(254);
    }

    public String getRentExpiringAt() {
        return rentExpiringAt;
    }


    /**
     * id последней главы
     */
    public Integer getLastChapterId() {
        // Returns null when there are no chapters.
        return (chapterList == null || chapterList.isEmpty()) ? null : chapterList.get(chapterList.size() - 1).getId();
    }

    public void setPage(Integer value) {
    }

    private void handleAdUrl(Ad ad) {

        // For reader-action links, the linked book's bookmark text id is set to -1 before
        // navigating. The navigation is posted on success, on failure and on a synchronous
        // exception alike, so the ad always opens. Other links navigate directly.
        if (WebLinksProcessor.Companion.isReaderAction(ad.getUrl())) {
            try {
                setBookmarkTextIdRxUseCase.setTextId(
                                new SetBookmarkTextIdParameters(
                                        WebLinksProcessor.Companion.getBookId(ad.getUrl()),
                                        -1,
                                        timeProvider.now2()
                                )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(final Disposable d) {
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onComplete() {
                                navigator.post(new ActionRelay.Action(-19, ad.getUrl()));
                            }

                            @Override
                            public void onError(final Throwable e) {
                                navigator.post(new ActionRelay.Action(-19, ad.getUrl()));
                            }
                        });
            } catch (Exception e) {
                Timber.e(e, "BookReaderVO.handleAdUrl %s", ad.getUrl());
                navigator.post(new ActionRelay.Action(-19, ad.getUrl()));
            }

        } else {
            navigator.post(new ActionRelay.Action(-19, ad.getUrl()));
        }
    }

    public void onAdClick(Ad ad) {


        // Clicks on the same URL are dropped within 500 ms of the last handled one. Handled at
        // 1000, a click at 1300 is ignored, and one at 1600 is handled because 600 exceeds 500; a
        // gap of exactly 500 is still ignored.
        synchronized (adClicks) {
            Long lastClickTime = adClicks.get(ad.getUrl());
            long now = System.currentTimeMillis();
            if ((lastClickTime == null) || now - lastClickTime > 500) {
                adClicks.put(ad.getUrl(), now);
                // A click is logged as a view followed by a click for the ad at the matching
                // location.
                if (ad.getLocation().equals(Ad.Location.READER_LAST_CHAPTER)) {
                    logLastChapterAdView();
                    logLastChapterAdClick();
                } else {
                    logFirstChapterAdView();
                    logFirstChapterAdClick();
                }

                // An empty URL gets the analytics only, with no navigation.
                if (!ad.getUrl().isEmpty()) {
                    handleAdUrl(ad);
                }
            }
        }
    }

    public void onBuyClick(View view) {
        Book book = bookDescriptionReader.getBook();
        // Checkout analytics are logged before the type check, so clicks with other buy types are
        // logged but not forwarded.
        analyticsHelper.logEcommerceBeginCheckout(String.valueOf(book.getId()), book.getTitle(),getEcommerceCategory(), getEcommerceBrand(), book.getPrice(), getCurrency(book));
        analyticsHelper.logInitiateCheckoutEvent(book.getTitle(), String.valueOf(book.getId()), "book" ,book.getCurrency(), book.getPrice());
        if (bookDescriptionReader.getBuyType() == 600) {
            bookDescriptionReader.bottomClick(view);
        } else if(bookDescriptionReader.getBuyType() == 601) {
            bookDescriptionReader.bottomClick(view);
        }
    }

    public void onBuyTemporaryAccessClick(final View view) {
        bookDescriptionReader.bottomClick(view);

        Book book = bookDescriptionReader.getBook();
        analyticsHelper.logEcommerceBeginCheckout(String.valueOf(book.getId()), book.getTitle(),getEcommerceCategory(), getEcommerceBrand(), book.getPrice(), getCurrency(book));
        analyticsHelper.logInitiateCheckoutEvent(book.getTitle(), String.valueOf(book.getId()), "temporary_access" ,book.getCurrency(), book.getPrice());
    }

    private String getCurrency(final Book book) {
        String currency;
        // Currency follows the book language: "uk" gives UAH, "en" or "es" gives USD, and any
        // other language gives RUB.
        switch (book.getLanguage()) {
            case "uk": {
                currency = "UAH";
                break;
            }
            case "en":
            case "es": {
                currency = "USD";
                break;
            }

            default:
                currency = "RUB";
        }
        return currency;
    }

    private String getEcommerceBrand() {
        return bookDescriptionReader.getBook().getAuthors();
    }

    private String getEcommerceCategory() {
        return bookDescriptionReader.getBook().getGenres();
    }

    public void onContentsCick() {
        // The chapter id is added only when a current chapter is known; otherwise the map stays
        // empty.
        Map<String, String> map = new HashMap<>();
        if(currentChapter!=null) {
            map.put("chapter_id", String.valueOf(currentChapter.getId()));
        }

        navigator.post(new ActionRelay.Action(bookId, false ,-2, map));
    }

    public void onAddToLibraryClick(Ad ad) {

        synchronized (adClicks) {
            Long lastClickTime = adClicks.get(ad.getUrl());
            long now = System.currentTimeMillis();
            if ((lastClickTime == null) || now - lastClickTime > 500) {
                adClicks.put(ad.getUrl(), now);
                bookDescriptionReader.updateLastChrCount();
                if (ad.getLocation().equals(Ad.Location.READER_LAST_CHAPTER)) {
                    logLastChapterAdView();
                    logLastChapterAdClick();
                } else {
                    logFirstChapterAdView();
                    logFirstChapterAdClick();
                }
                // Same 500 ms debounce and ad logging as onAdClick; the book id taken from the
                // link is turned into text and parsed back in addBookToLibrary.
                String bookDb = String.valueOf(WebLinksProcessor.Companion.getBookId(ad.getUrl()));

                addBookToLibrary(bookDb);

            }
        }
    }

    private void addBookToLibrary(String bookIdText) {

        try {
            // Anonymous users get an action posted instead of a library record.
            if (errorHelper.isAnonymousUser()) {
                navigator.post(new ActionRelay.Action(-219));
            } else {
                createLibraryRecordRxUseCase.create(Integer.parseInt(bookIdText), LibraryRecord.Type.READING_NOW)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                notifyPropertyChanged(16);
                                showMessage(R.string.toast_add_book_from_library);
                            }
                        })
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                handleError(e);
                            }
                        });
            }
        } catch (NumberFormatException e) {

        }
    }

    /**
     * Показ сообщения
     */
    private void showMessage(Integer messageId) {
        Context context = App.getInstance().getLocalizedContext();
        Toast toast = Toast.makeText(context, messageId, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Проверка, была ли синхронизация после установки id книги
     */
    private boolean synchronizationPerformedRecently() {
        // False until setBookId has reset at least once; afterwards, true when the last completed
        // sync is later than that reset.
        return (bookIdUpdateTimeMillis != null && bookIdUpdateTimeMillis < syncVO.getLastCompletedSync());
    }

    /**
     * Resets the content of both cached pages in place without replacing the page objects.
     */
    public void resetCurrentPages() {
        ReaderPageVO readerPageVO = readerPageVOArray[0];
        if (readerPageVO != null) {
            readerPageVO.resetContent();
        }

        ReaderPageVO readerPageVO1 = readerPageVOArray[1];
        if (readerPageVO1 != null) {
            readerPageVO1.resetContent();
        }
    }

    /**
     * сохраняем время, когда рекламный контент был показан для книги
     */
    private void updateAdCanShowAd(Integer bookId) {
        // Each show adds a new JSON entry for the book with the current time, so entries for the
        // same book accumulate rather than overwrite one another.
        Set<String> lastDate = sharedPreferences.getStringSet(LAST_DATE_AD_SHOWN, null);
        Set<String> newLastDate = new HashSet<>();
        if (lastDate != null) {
            newLastDate.addAll(lastDate);
        }

        BookWithTimeWhenAdShown bookWithTimeWhenAdShown = new BookWithTimeWhenAdShown();
        bookWithTimeWhenAdShown.bookId = bookId;
        bookWithTimeWhenAdShown.time = System.currentTimeMillis();
        newLastDate.add(gson.toJson(bookWithTimeWhenAdShown));

        sharedPreferences.edit().putStringSet(LAST_DATE_AD_SHOWN, newLastDate).apply();
    }

    public void checkPurchased() {
        // Sets the book id on the description if it has none, re-checks purchase and reward
        // status, and asks the view model to reload the reader data when one is set.
        if (bookId > 0) {
            if (bookDescriptionReader.getId() <= 0) {
                bookDescriptionReader.setId(bookId);
            }
            bookDescriptionReader.checkPurchased(true);
            bookDescriptionReader.checkRewarded(true);
            if (readerViewModel != null) {
                readerViewModel.reloadReaderData();
            }
        }
    }

    public void setProgressAndNotify(float value) {
        // An exact value of 1 is ignored, so the stored progress stays below the end value.
        if (value == 1F) return;

        progress = value;
        notifyPropertyChanged(239);
    }

    public void setProgress(float value) {
        progress = value;
    }

    /**
     * Serialized with Gson into the JSON entries kept under the ad-shown preference key.
     */
    class BookWithTimeWhenAdShown {

        Integer bookId;

        Long time;

    }

}
