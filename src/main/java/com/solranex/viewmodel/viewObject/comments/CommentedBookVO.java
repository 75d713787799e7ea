/*
 * Loads one library cell by id through GetLibraryCellUseCase and exposes its book to data binding
 * as a commentable item. The constructor injects, stores the id and starts getData. The request
 * runs on the io scheduler, and results are handled on the main thread, where the cell is stored,
 * bound properties are refreshed and progress is cleared. Whether comments may load comes from the
 * book's allowComments flag. An observer registered through canLoadComments is answered at once if
 * the cell is already loaded, and again when a cell arrives. onDetach disposes the pending
 * request.
 */
package com.solranex.viewmodel.viewObject.comments;

import android.view.View;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.LibraryCell;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;

import io.reactivex.Observer;

import domain.library.GetLibraryCellUseCase;

import javax.inject.Inject;

import commenting.CommentableItem;

public class CommentedBookVO extends BaseNetworkSubscriberVO implements CommentableItem {
    public static final String type = "book";

    @Inject
    GetLibraryCellUseCase loadLibraryCellRxUseCase;
    @Inject
    DataManager dataManager;

    /**
     * Declares its own navigator field. The injector fills both this one and the base class's, and
     * unqualified uses inside this class resolve to this one.
     */
    @Inject
    ActionRelay navigator;

    private boolean fail;
    private boolean progress;
    private int id;
    /**
     * Last non-null observer passed to canLoadComments; each call replaces it, and it is notified
     * when a cell loads.
     */
    private Observer<Boolean> canLoadCommentsSubscriber;
    private io.reactivex.disposables.Disposable bookSubscription;

    private LibraryCell libraryCell;

    public CommentedBookVO(int id) {
        App.getAppComponent().inject(this);
        this.id = id;
        getData(id);
    }

    /**
     * Public, so it can be called again. Each call resets fail and shows progress before
     * subscribing.
     */
    public void getData(int id) {
        setFail(false);
        setProgress(true);
        loadLibraryCellRxUseCase.getLibraryCell(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<LibraryCell>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        bookSubscription = d;
                    }

                    @Override
                    public void onNext(LibraryCell cell) {
                        // Russian-language books are not shown; hand control back to the navigator
                        if (cell != null && cell.getBook() != null && cell.getBook().getLanguage().equals("ru")){
                            // A null cell or a null book skips the language check and falls
                            // through to storage.
                            navigator.post(new ActionRelay.Action(-1));
                            navigator.post(new ActionRelay.Action(-510));
                            return;
                        }
                        // A null cell is stored as well, so the getters return null afterwards.
                        libraryCell = cell;
                        notifyPropertyChanged(328);
                        notifyPropertyChanged(82);
                        notifyPropertyChanged(71);
                        setProgress(false);

                        // Only a cell with a book answers the saved observer; for example, a book
                        // whose allowComments is false sends false.
                        if (cell != null && canLoadCommentsSubscriber != null && cell.getBook() != null) {
                            canLoadCommentsSubscriber.onNext(cell.getBook().getAllowComments());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                        setProgress(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The subscription is disposed only if still live, then dropped, so a second onDetach does
        // nothing.
        if (bookSubscription != null && !bookSubscription.isDisposed()) {
            bookSubscription.dispose();
            bookSubscription = null;
        }
    }

    public void click(View v) {
    }

    public boolean isProgress() {
        return progress;
    }

    private void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(239);
    }

    public boolean isFail() {
        return fail;
    }

    @Override
    protected void clear() {
    }

    @Override
    protected void noContent() {
        // Both noContent and noContentFail only raise the fail flag and leave progress unchanged.
        setFail(true);
    }

    @Override
    protected void noContentFail(Throwable error) {
        setFail(true);
    }

    private void setFail(boolean fail) {
        this.fail = fail;
        notifyPropertyChanged(102);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void canLoadComments(Observer<Boolean> observer) {
        // A null observer neither replaces the saved one nor receives a value.
        if (observer != null)
            this.canLoadCommentsSubscriber = observer;
        // If the cell is already loaded the answer is sent now; otherwise it waits for onNext.
        if (observer != null && libraryCell != null)
            canLoadCommentsSubscriber.onNext(libraryCell.getBook().getAllowComments());
    }

    public String getTitle() {
        // Null until a cell with a book is loaded.
        return libraryCell == null || libraryCell.getBook() == null ? null : libraryCell.getBook().getTitle();
    }

    public String getDescription() {
        // The description is the book's author name.
        return libraryCell == null || libraryCell.getBook() == null ? null : libraryCell.getBook().getAuthorName();
    }

    public String getCover() {
        return libraryCell == null || libraryCell.getBook() == null ? null : libraryCell.getBook().getCover();
    }

    @Override
    public String getLanguage() {
            // Defaults to "ru" when no book is loaded.
            return libraryCell != null && libraryCell.getBook() != null ? libraryCell.getBook().getLanguage() : "ru";
    }


}
