/*
 * Chooses which advert widget is bound for a book at a given reader position. Widgets come from
 * the app configuration at construction and are mapped into BookAdvertWidgetVO objects.
 * preloadFirst loads the recommended widget, may add a contest widget at the front, and then
 * starts loading the first widget. showWidget records the position and sets show; getWidget then
 * returns the widget bound to that position, or binds the next preloaded widget and preloads the
 * one after it, falling back to the recommended widget. Show and hide calls are forwarded to an
 * OnAdShownListener when one is set.
 */
package com.solranex.reader.viewObject;

import com.solranex.App;
import com.solranex.AppDataProvider;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Book;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import app.transform.ExcludeOwnedBooks;
import app.transform.RemoveBookFromWidget;
import app.transform.TruncateAdvertBooks;
import app.transform.WidgetsToAdvertWidgets;

public class AdvertProviderVO extends BaseNetworkSubscriberVO {

    /**
     * List order is the preload order; the contest widget is inserted at index 0.
     */
    private ArrayList<BookAdvertWidgetVO> bookAdvertWidgetVOArrayList;
    protected @Inject
    AppDataProvider config;
    /**
     * Index of the recommended widget in the list, or −1 if the mapper throws
     * NullPointerException. preloadRecommended reads it before preloadFirst inserts at index 0,
     * which shifts every later index by one.
     */
    private int recommendedPosition;
    private BookAdvertWidgetVO recommendedWidget;
    private WidgetsToAdvertWidgets widgetListToBookAdvertWidgetListMapper;
    private boolean show;
    /**
     * Stays 0 until showWidget receives a nonzero position; getWidget searches the list only while
     * it is positive.
     */
    private int currentPosition;
    OnAdShownListener onAdShownListener;
    private Book book;
    /**
     * Maximum number of books per widget, read from an integer resource and passed to loadData and
     * TruncateAdvertBooks.
     */
    private int limit = App.getInstance().getResources().getInteger(R.integer.advert_limmit);;

    @Inject
    DataManager dataManager;

    AdvertProviderVO(Book book) {
        this.currentPosition = 0;
        this.bookAdvertWidgetVOArrayList = new ArrayList<>();
        this.widgetListToBookAdvertWidgetListMapper = new WidgetsToAdvertWidgets();

        this.book = book;
        // Injection has to happen here, because config is read on the next line.
        App.getAppComponent().injectMembers(this);

        bookAdvertWidgetVOArrayList.addAll(widgetListToBookAdvertWidgetListMapper.apply(config.getWidgets()));

        try {
            recommendedPosition = widgetListToBookAdvertWidgetListMapper.getAdvertIndex();
        } catch (NullPointerException e) {
            recommendedPosition = -1;
        }
    }

    private BookAdvertWidgetVO getRecommendedWidget() {
        return recommendedWidget;
    }

    private void preloadRecommended() {
        // Clears and reloads the recommended widget and keeps it in recommendedWidget. With −1,
        // recommendedWidget keeps its previous value, which is null at first.
        if (recommendedPosition != -1) {
            recommendedWidget = bookAdvertWidgetVOArrayList.get(recommendedPosition);
            recommendedWidget.clear();
            recommendedWidget.loadData(book, limit);
        }
    }

    private void preloadWidget(int position) {
        // Positions past the end wrap around: with 4 widgets, position 5 becomes 1.
        if (position >= bookAdvertWidgetVOArrayList.size()) {
            position = position % bookAdvertWidgetVOArrayList.size();
        }
        if (!bookAdvertWidgetVOArrayList.get(position).getType().equals("ADV_RECOMMENDED")) {
            bookAdvertWidgetVOArrayList.get(position).clear();
            bookAdvertWidgetVOArrayList.get(position).loadData(book, limit);
        } else {
            // The recommended widget is not reloaded here; only its bind position is reset to 0,
            // which the second search in getWidget treats as unbound.
            bookAdvertWidgetVOArrayList.get(position).setBindPosition(0);
        }
    }

    @Override
    public void clear() {
        if (bookAdvertWidgetVOArrayList != null) {
            for (BookAdvertWidgetVO bookAdvertWidgetVO : bookAdvertWidgetVOArrayList) {
                bookAdvertWidgetVO.clear();
            }
        }
    }

    public Book getBook() {
        return book;
    }

    public BookAdvertWidgetVO getWidget() {
        // The first pass returns the widget already bound to this position, so repeated calls give
        // the same widget.
        if (currentPosition > 0 && !isOfflineMode()) {
            for (int i = 0; i < bookAdvertWidgetVOArrayList.size(); i++) {
                BookAdvertWidgetVO bookAdvertWidgetVO = bookAdvertWidgetVOArrayList.get(i);
                if (bookAdvertWidgetVO.getBindPosition() == currentPosition) {
                    logWidget(bookAdvertWidgetVO);
                    return bookAdvertWidgetVO;
                }
            }
            // The second pass walks the list in order, looking for unbound preloaded widgets. One
            // with books is bound, and the widget after it starts preloading.
            for (int i = 0; i < bookAdvertWidgetVOArrayList.size(); i++) {
                BookAdvertWidgetVO bookAdvertWidget = bookAdvertWidgetVOArrayList.get(i);
                if (bookAdvertWidget.getBindPosition() == 0 && bookAdvertWidget.isPreload()) {
                    if (bookAdvertWidget.getAdvertBooks() != null && bookAdvertWidget.getAdvertBooks().size() > 0) {
                        bookAdvertWidget.setBindPosition(currentPosition);
                        preloadWidget(i + 1);
                        logWidget(bookAdvertWidget);
                        return bookAdvertWidget;
                    } else {
                        // An empty author widget that needs a subscription is bound as it is, or
                        // replaced by the recommended widget when the book comes from a publisher.
                        if (bookAdvertWidget.getType().equals("ADV_AUTHOR") && bookAdvertWidget.isNeedSubscription()) {
                            if (book.isFromPublisher()) {
                                bookAdvertWidget = getRecommendedWidget();
                            }
                            bookAdvertWidget.setBindPosition(currentPosition);
                            preloadWidget(i + 1);
                            logWidget(bookAdvertWidget);
                            return bookAdvertWidget;
                        } else {
                            // Any other empty widget is reloaded if it may retry, or cleared with
                            // the next widget preloaded if not. A null retry value does neither,
                            // and the walk continues.
                            if (bookAdvertWidget.getCanRetry() != null) {
                                if (bookAdvertWidget.getCanRetry()) {
                                    bookAdvertWidget.reload();
                                } else {
                                    bookAdvertWidget.clear();
                                    preloadWidget(i + 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when offline, at position 0, or when the second pass finds nothing; the
        // recommended widget is bound to the current position.
        BookAdvertWidgetVO widgetVO = getRecommendedWidget();
        widgetVO.setBindPosition(currentPosition);
        logWidget(widgetVO);
        return widgetVO;
    }

    private void logWidget(BookAdvertWidgetVO bookAdvertWidgetVO) {
    }

    public void hideAdAfterLastChapter() {
        if (onAdShownListener != null) {
            onAdShownListener.hideAdAfterLastChapter();
        }
    }

    public void hideWidget() {
        // Both listener slots are hidden, show is turned off, and the recommended widget is
        // reloaded.
        if (onAdShownListener != null) {
            onAdShownListener.hideAdAfterFirstChapter();
            onAdShownListener.hideAdAfterLastChapter();
        }
        show = false;
        if (recommendedWidget != null) {
            recommendedWidget.reload();
        }
        // data-binding property ids
        notifyPropertyChanged(294);
        notifyPropertyChanged(293);
    }

    public boolean isShow() {
        return show;
    }

    public void showAdAfterLastChapter(int position) {
        if (onAdShownListener != null) {
            onAdShownListener.showAdAfterLastChapter(position);
        }
    }

    void preloadFirst() {
        // The recommended widget is loaded first. On an io thread, the book's contest widgets are
        // fetched with owned books and this book removed, then mapped and truncated to limit. Only
        // the first result is delivered, on the main thread.
        preloadRecommended();
        dataManager.getBookContest(book.getId())
            .map(new ExcludeOwnedBooks(dataManager))
                .map(new RemoveBookFromWidget(book))
                .map(new WidgetToBookAdvertWidgetMapper())
                .map(new TruncateAdvertBooks(limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribe(new Observer<BookAdvertWidgetVO>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BookAdvertWidgetVO value) {
                        // A result with books is marked preloaded, typed ADV_CONTEST and placed at
                        // index 0.
                        if (!value.getAdvertBooks().isEmpty()) {
                            value.setPreload(true);
                            value.setType("ADV_CONTEST");
                            bookAdvertWidgetVOArrayList.add(0, value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Whether the stream fails or completes, preloadWidget(0) starts loading
                        // the first widget, which is the contest widget when one was added.
                        preloadWidget(0);
                    }

                    @Override
                    public void onComplete() {
                        preloadWidget(0);
                    }
                });
    }

    public void showWidget(int position) {
        // The listener is told on every call, but state changes only on the first nonzero position
        // while hidden. Later calls keep that position until hideWidget.
        if (onAdShownListener != null) {
            onAdShownListener.showAdAfterFirstChapter(position);
        }

        if (!show && position != 0) {
            show = true;
            this.currentPosition = position;
            // data-binding property ids
            notifyPropertyChanged(293);
            notifyPropertyChanged(356);
        }
    }

    @Override
    protected void noContent() {
    }

    @Override
    protected void noContentFail(Throwable throwable) {
    }

    /**
     * Callbacks to the host for the adverts after the first and last chapters; hideWidget calls
     * both hide methods.
     */
    interface OnAdShownListener {
        void showAdAfterLastChapter(int position);

        void hideAdAfterLastChapter();

        void showAdAfterFirstChapter(int position);

        void hideAdAfterFirstChapter();
    }

    class BookWithTimeWhenAdShown {
        Integer bookId;
        Long time;
    }
}
