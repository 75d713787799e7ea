/*
 * Backs a data-bound widget that shows advertised books for an author or a recommendation type,
 * first filled from a Widget and later refreshed from the network. The constructor copies the
 * widget's name, type, author, subscription flag and books. loadData, which runs once per preload
 * cycle, or reload then calls getData, whose Rx chain loads candidate books, filters them and
 * copies the first result back into this object through setData. The subscribe button calls
 * subscribeToAuthor, which either posts a blocking action to the navigator or subscribes and then
 * sets the just-subscribed flag. clear resets the widget data and the load state so the object can
 * be reused.
 */
package com.solranex.reader.viewObject;

import android.view.View;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.LibInfo;
import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.User;
import com.solranex.model.dto.Widget;
import com.solranex.viewmodel.viewObject.BaseVO;
import com.solranex.viewmodel.viewObject.BookItemVO;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.solranex.reader.advert.RecommendationLoader;

import app.transform.BooksToAdvertItems;
import app.transform.ExcludeOwnedBooks;
import app.transform.RemoveBookFromWidget;
import app.transform.TruncateAdvertBooks;

public class BookAdvertWidgetVO extends BaseVO {

    /**
     * Filled by App.getAppComponent().inject in the constructor, so it is set before loadData or
     * subscribeToAuthor can use it.
     */
    @Inject
    protected DataManager dataManager;

    private String title;
    private String type;
    private User author;
    private boolean isSubscribed;
    private boolean isJustSubscribed;
    private int limit;
    /**
     * Books shown by the widget; setData clears and refills this same list, while clear and
     * setAdvertBooks replace the reference.
     */
    private List<BookItemVO> advertBooks = new ArrayList<>();

    private int bindPosition;
    /**
     * Guards loadData: once true, further loadData calls are ignored until clear or
     * setPreload(false) resets it.
     */
    private boolean preload;

    private RecommendationLoader advertWidgetHelper = new RecommendationLoader();

    private Book book;

    /**
     * Compared against retryLimit by getCanRetry: starting at 0 it reports true, and after one
     * finished load (success, connection error or other error) it is at least 1, so it reports
     * false.
     */
    private int canRetry = 0;
    private int retryLimit = 1;

    public BookAdvertWidgetVO(Widget widget) {
        // Injection runs first so that dataManager and the base-class helpers are present before
        // anything else uses them.
        App.getAppComponent().inject(this);

        title = widget.getName();
        type = widget.getType();
        if (widget.getBooks() != null) {
            // With null books the list stays empty, which isNeedSubscription counts as nothing to
            // show.
            advertBooks.addAll(new BooksToAdvertItems(type).apply(widget.getBooks()));
        }
        // Each item gets a new LibraryCell stamped with the current time and built from its own
        // book.
        for (BookItemVO item : advertBooks) {
            item.setLibraryCell(new LibraryCell(new LibInfo(System.currentTimeMillis(), 0, 3), item.getBook()));
        }

        author = widget.getAuthor();
        isSubscribed = widget.isSubscribed();
    }

    private void getData(Book book, int limit, String type) {
        // Passes 10 as the count to the loader, applies ExcludeOwnedBooks, removes the current
        // book, turns the widget into a new BookAdvertWidgetVO and then applies
        // TruncateAdvertBooks with the caller's limit.
        advertWidgetHelper.loadWidgets(book, 10, type)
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
                    public void onNext(BookAdvertWidgetVO vo) {
                        // A success sets the counter to the limit, so getCanRetry turns false.
                        canRetry = retryLimit;
                        isJustSubscribed = false;
                        setData(vo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A connection error sets the counter to the limit at once, and any other
                        // error adds one. With retryLimit 1, a first failure starting from 0 also
                        // leaves getCanRetry false.
                        if (errorHelper.getOnlyIfConnectionError(e) != null) {
                            canRetry = retryLimit;
                        } else {
                            canRetry++;
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Copies the loaded values into this bound object instead of replacing it, then
     * notifyPropertyChanged(BR._all) refreshes every bound property.
     */
    private void setData(BookAdvertWidgetVO data) {
        title = data.getTitle();
        advertBooks.clear();
        advertBooks.addAll(data.getAdvertBooks());
        author = data.getAuthor();
        isSubscribed = data.isSubscribed;
        notifyPropertyChanged(BR._all);
    }

    private void subscribeToAuthor() {
        // The two codes are checked in order, and the second is consulted only when the first
        // yields no action.
        ActionRelay.Action action = errorHelper.getActionWhenNoAllowed(-45);
        if (action == null) {
            action = errorHelper.getActionWhenNoAllowed(-46);
        }
        if (action == null) {
            // Without a blocking action, subscribes by the author's id, so author must be non-null
            // here. Only onNext changes state, so a failed request leaves the flag as it was.
            dataManager.subscribeToAuthor(author.getId()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    setJustSubscribed(true);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // A blocking action goes to the navigator in place of the subscribe request.
            navigator.post(action);
        }
    }

    @Override
    public void clear() {
        book = null;
        title = null;
        author = null;
        isSubscribed = false;
        isJustSubscribed = false;
        limit = 0;
        advertBooks = new ArrayList<>();
        bindPosition = 0;
        canRetry = 0;
        preload = false;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.button_subscribe:
                subscribeToAuthor();
                break;
        }
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable error) {

    }

    public String getTitle() {
        // For this type the title comes from a localized resource and the stored title is ignored.
        if ("ADV_RECOMMENDED".equals(type)) {
            return App.getInstance().getLocalizedContext().getString(R.string.recommended_adv);
        }
        return title;
    }

    public String getType() {
        return type;
    }

    public User getAuthor() {
        return author;
    }

    public boolean isNeedSubscription() {
        // True only when an author is known, the user is not subscribed and no books are present,
        // for example an author widget with an empty book list.
        return (author != null && !isSubscribed) && (advertBooks == null || advertBooks.isEmpty());
    }

    public boolean isJustSubscribed() {
        return isJustSubscribed;
    }

    public void setJustSubscribed(boolean justSubscribed) {
        isJustSubscribed = justSubscribed;
        // Notifies only this one property, unlike setData, which refreshes all of them.
        notifyPropertyChanged(145);
    }

    public List<BookItemVO> getAdvertBooks() {
        return advertBooks;
    }

    public void setAdvertBooks(List<BookItemVO> advertBooks) {
        // Replaces the list reference; a later setData clears and refills whichever list was set
        // here.
        this.advertBooks = advertBooks;
    }

    public int getBindPosition() {
        return bindPosition;
    }

    public void setBindPosition(int bindPosition) {
        this.bindPosition = bindPosition;
    }

    public Boolean getCanRetry() {
        return canRetry < retryLimit;
    }

    public int getLimit() {
        return limit;
    }

    public int getBookId() {
        // Needs a prior loadData, because book is null before loading and after clear.
        return book.getId();
    }

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The first call stores book and limit for reload and starts getData. Later calls do nothing
     * until preload is reset.
     */
    public void loadData(Book book, int limit) {
        if (!preload) {
            preload = true;
            this.book = book;
            this.limit = limit;
            getData(book, limit, this.type);
        }
    }

    public void reload() {
        // Reuses the book, limit and type from the last loadData, and does nothing if there was
        // none. Unlike loadData, it runs even when preload is already true.
        if (book != null) {
            preload = true;
            getData(book, limit, type);
        }
    }
}
