/*
 * View model for one book in a list, wrapping a fixed Book and getting its dependencies by
 * injecting itself in the constructor. It gives the display values bound to the item (price with
 * discount spans, currency, update date, unread page and character counts) and handles clicks.
 * Library membership comes from an optional LibraryCell given through setLibraryCell. Adding or
 * deleting first changes the cell's LibInfo type, then runs the use case's Completable on an io
 * thread and handles the result on the main thread: on success a completion action shows a toast
 * and notifies property 16, and on failure the old type is put back before notifying.
 */
package com.solranex.viewmodel.viewObject;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;


import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.DiscountManager;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Discount;
import com.solranex.model.dto.LibInfo;
import com.solranex.model.dto.LibraryCell;
import com.solranex.shared.domain.library.AddBookToLibraryParameters;
import com.solranex.shared.domain.library.AddBookToLibraryUseCase;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryParameters;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.state.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Vertical or horizontal book view in list of books
 */
public class BookItemVO extends BaseVO {

    @Inject
    DataManager dataManager;

    @Inject
    DiscountManager discountManager;

    @Inject
    SettingsVO settingsVO;

    private final Book book;

    private boolean inLibrary = true;

    /**
     * Read by getIsShouldBeHidden; widgetType is also logged as the "container" analytics value on
     * card clicks and may be null there.
     */
    public boolean isInWidget = false;
    public String widgetType = null;

    /**
     * Null until setLibraryCell is called; deleteFromLibraryThenPerform does not check it and is
     * reached only after isAlreadyInLibrary returned true, which needs a non-null cell.
     */
    private LibraryCell libraryCell;

    @Inject
    AddBookToLibraryUseCase addBookToLibraryUseCase;

    @Inject
    DeleteLibraryCellFromLibraryUseCase deleteLibraryCellFromLibraryUseCase;

    public BookItemVO(Book book) {
        super();
        this.book = book;
        // Injected fields stay null until this line; a subclass's own constructor code runs only
        // after it.
        App.getAppComponent().inject(this);
    }

    /**
     * Returns true only when offline, in a widget whose type is "LIBRARY", with a cell whose type
     * is neither 0 nor RECOMMENDED; if any check fails, it returns false.
     */
    public boolean getIsShouldBeHidden() {
        if (settingsVO.isOfflineMode)
            if (isInWidget)
                if (widgetType != null)
                    if (widgetType.equals("LIBRARY"))
                        if (libraryCell != null)
                            if (libraryCell.getLibInfo().getType() != 0 && libraryCell.getLibInfo().getType() != LibInfo.RECOMMENDED)
                                return true;
        return false;
    }

    private void addToLibraryThenPerform(final Action actionToPerform) {
        // With no cell or LibInfo nothing happens at all: no request, no rollback, and the
        // completion action never runs.
        if (libraryCell != null &&
                libraryCell.getLibInfo() != null) {
            // The local type changes to 0 before the request runs and is restored if the
            // request fails.
            final int previousType = libraryCell.getLibInfo().getType();
            libraryCell.getLibInfo().setType(0);
            // This local book comes from the cell and hides the book field.
            Book book = libraryCell.getBook();

            Result<Completable> result = addBookToLibraryUseCase.invoke(new AddBookToLibraryParameters(dataManager.mapBook(book)));
            // The cast needs invoke to return a Result.Success; any other Result subtype would
            // throw ClassCastException before the request starts.
            Completable data = ((Result.Success<Completable>) result).getData();

            // The request runs on the io scheduler, and the callbacks run on the main thread, so
            // the toast and property notifications touch the UI from the main thread.
            data.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onComplete() {
                            try {
                                actionToPerform.run();
                            } catch (Exception e) {
                                // The request succeeded, so a failing follow-up action is only
                                // logged; onError would roll the library type back.
                                timber.log.Timber.e(e);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Checked again because setLibraryCell may have replaced the cell, or
                            // set it to null, while the request was running.
                            if (libraryCell != null && libraryCell.getLibInfo() != null)
                                libraryCell.getLibInfo().setType(previousType);
                            // Uses the same property id as the success path, so bound views redraw
                            // with the restored type.
                            notifyPropertyChanged(16);
                        }
                    });
        }
    }

    private void deleteFromLibraryThenPerform(final Action actionToPerform) {
        // Changes the local type to 3 before the delete request and restores the saved type if the
        // request fails; like the add path, it needs invoke to return a Result.Success.
        final int previousType = libraryCell.getLibInfo().getType();
        libraryCell.getLibInfo().setType(3);
        Result<Completable> result = deleteLibraryCellFromLibraryUseCase.invoke(new DeleteLibraryCellFromLibraryParameters(libraryCell.getBook().getId()));
        Completable data = ((Result.Success<Completable>) result).getData();
        data
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        try {
                            actionToPerform.run();
                        } catch (Exception e) {
                            timber.log.Timber.e(e);
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {}
                    @Override
                    public void onError(Throwable e) {
                        if (libraryCell != null && libraryCell.getLibInfo() != null)
                            libraryCell.getLibInfo().setType(previousType);
                        notifyPropertyChanged(16);
                    }
                });
    }

    private void onAddToLibraryComplete() {
        // The notify runs before the toast here, while the delete path shows the toast first; both
        // run only after the request has completed.
        notifyPropertyChanged(16);

        Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_add_book_from_library, Toast.LENGTH_LONG).show();
    }

    private void onDeleteFromLibraryComplete() {
        Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_delete_book_from_library, Toast.LENGTH_LONG).show();

        notifyPropertyChanged(16);
    }

    @Override
    protected void clear() {

    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable e) {

    }

    public void click(View v) {
        switch (v.getId()) {
            // Both card ids share this path: an analytics event, then navigation.
            case R.id.vertical_book_card :
            case R.id.advert_card : {
                Map<String, String> params = new HashMap<>();
                params.put("item_id", String.valueOf(book.getId()));
                params.put("item_name", book.getTitle());
                params.put("status", book.getStatus());
                params.put("from_library", String.valueOf(isAlreadyInLibrary()));
                params.put("container", this.widgetType);
                analyticsHelper.logEvent("book_click", params);

                // Books in "ru" post action -510, which carries no book id, instead of opening the
                // book description.
                if (book.getLanguage().equals("ru"))
                    navigator.post(new ActionRelay.Action(-510));
                else
                    // open the book description
                    navigator.post(new ActionRelay.Action(book.getId(), -504));
            } break;
            case R.id.iv_to_library: {
                // A non-null action means the user is not allowed to change the library; that
                // action is posted and no request is made.
                ActionRelay.Action action = errorHelper.getActionWhenNoAllowed(-45);
                if (action != null) { // no allowed
                    navigator.post(action);
                } else {
                    if (isAlreadyInLibrary()) {
                        // Delete from library
                        onDeleteFromLibraryClick();
                    } else {
                        // Add to library
                        onAddToLibraryClick();
                    }
                }
            } break;
        }
    }

    protected void onAddToLibraryClick() {
        // Anonymous users get action -219 instead of an add request; the delete path makes no such
        // check.
        if (errorHelper.isAnonymousUser()) {
            navigator.post(new ActionRelay.Action(-219));
        } else {
            addToLibraryThenPerform(new Action() {
                @Override
                public void run() {
                    onAddToLibraryComplete();
                }
            });
        }
    }

    void onDeleteFromLibraryClick() {
        deleteFromLibraryThenPerform(new Action() {
            @Override
            public void run() {
                onDeleteFromLibraryComplete();
            }
        });
    }

    public Book getBook() {
        return book;
    }

    /**
     * Once the language fallback is stored in the Book, later calls return it at once;
     * getPriceDiscountString calls this twice for each string it builds.
     */
    public String getCurrency() {
        if (getBook().getCurrency() != null)
            return getBook().getCurrency();

        String currencyByLang = dataManager.getCurrencyByLang(getBook().getLanguage());
        // Caches the language fallback in the book. getPriceDiscountString also uses this method.
        getBook().setCurrency(currencyByLang);
        return currencyByLang;
    }

    public Discount getDiscount() {
        return discountManager.getDiscount(book.getId());
    }

    /**
     * Example: price "100", currency "R", end price 80 builds "100R 80R"; indexEndPrice is 4, so
     * [0,4) is red and struck through and [4,8), with its leading space, is green. Returns null
     * when there is no discount.
     */
    public SpannableStringBuilder getPriceDiscountString() {
        Discount discount = discountManager.getDiscount(book.getId());
        if (discount != null) {
            SpannableStringBuilder priceSp = new SpannableStringBuilder();
            priceSp.append(book.getPriceString() + getCurrency());
            int indexEndPrice = priceSp.length();

            priceSp.append(" " + discount.getEndPrice() + getCurrency());
            priceSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.red)), 0, indexEndPrice, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSp.setSpan(new StrikethroughSpan(), 0, indexEndPrice, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.green)), indexEndPrice, priceSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return priceSp;
        }
        return null;
    }

    public String getUpdateDate() {
        // The date and month names follow the settings locale, the time zone is the device
        // default, and "d MMM" gives the day without a leading zero and a short month name.
        SimpleDateFormat format = new SimpleDateFormat("d MMM", settingsVO.getLocale());
        // Multiplying by 1000 turns seconds into milliseconds; the long literal keeps the product
        // in long arithmetic.
        return format.format(new Date(book.getLastUpdate() * 1000L));
    }

    public LibraryCell getLibraryCell() {
        return libraryCell;
    }

    public void setLibraryCell(LibraryCell libraryCell) {
        this.libraryCell = libraryCell;
    }

    public boolean isAlreadyInLibrary() {
        // Assumes the cell always has a LibInfo; with no cell the book counts as not in the
        // library.
        if (libraryCell != null)
            return libraryCell.getLibInfo().isInLibrary();
        return false;
    }

    public boolean isPurchased() {
        return book.isVisiblePurchased();
    }

    public boolean isBetaBook() {
        return book != null && errorHelper.isBeta(book.getLanguage());

    }

    public int getNewPageCount() {
        // 2000 characters per page
        if (libraryCell != null)
            return (int) Math.ceil(((float) libraryCell.getBook().getTotalChrLength() - libraryCell.getLibInfo().getLastChrCount()) / 2000.0F);
        return 0;
    }

    public int getNewCharCount() {
        // The raw difference, not rounded to pages; it is negative if the last count is above the
        // total length.
        if (libraryCell != null)
            return libraryCell.getBook().getTotalChrLength() - libraryCell.getLibInfo().getLastChrCount();
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookItemVO)) return false;

        BookItemVO that = (BookItemVO) o;

        if (inLibrary != that.inLibrary) return false;
        return book != null ? book.equals(that.book) : that.book == null;

    }
}
