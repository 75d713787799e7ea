/*
 * Loads catalog search results page by page into a list of LibraryBookItemVO objects for a
 * RecyclerView, and exposes progress, empty and failure flags as bindable properties. loadBooks
 * asks SearchVO for a page and maps it through BooksToLibraryCells(3). It then wraps each cell in
 * a LibraryBookItemVO and either replaces or extends foundBooks, recording a DiffUtil result. The
 * static setListData binding installs a LibraryAdapter, submits the list and adds a scroll
 * listener that calls loadBooks(false) near the end of the list. onDetach disposes a running load
 * and marks it interrupted, so that onAttach can restart it with the same clearList choice;
 * onAttach also reloads from scratch when the search filter changed.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.App;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Genre;
import com.solranex.model.dto.LibraryCell;
import com.solranex.util.ListDiffCallback;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.font.LibraryAdapter;

import retry.Retryable;

import app.transform.BooksToLibraryCells;

public class CatalogVO extends BaseNetworkSubscriberVO implements Retryable {

    // indicates progress loading
    private boolean isProgress;

    // indicates that "no content" error
    private boolean noContent;

    // indicates a message that books could not be loaded
    private boolean noContentFail;

    /**
     * Set when a cleared reload delivered its first page; setListData scrolls to the top after
     * submitting the list and then resets it to false.
     */
    private boolean needScrollTop;

    /**
     * getFoundBooks returns this same instance, so the adapter is handed the list that loadBooks
     * keeps mutating.
     */
    private List<LibraryBookItemVO> foundBooks = Collections.synchronizedList(new ArrayList<LibraryBookItemVO>());

    @Inject
    DataManager dataManager;

    /**
     * Source of every page; it is dereferenced without a null check in getData and loadBooks, so
     * it must not be null there.
     */
    private SearchVO searchVO;

    /**
     * Diff from the previous to the new contents, computed in onNext; it stays null until the
     * first non-empty page arrives.
     */
    private DiffUtil.DiffResult diffResult;

    /**
     * Non-null only while a load is subscribed; onNext keeps it, and onError and onComplete clear
     * it, so onDetach can tell whether a load is in flight.
     */
    private Disposable booksDisposable;

    /**
     * Remembers the clearList argument of the latest loadBooks call, so an interrupted load can be
     * replayed the same way.
     */
    private boolean pendingClearList;

    /**
     * Becomes true only when onDetach disposed a running load; it is reset at the start of each
     * loadBooks call.
     */
    private boolean loadInterrupted;

    public CatalogVO(SearchVO searchVO) {
        App.getAppComponent().injectCatalogVO(this);
        this.searchVO = searchVO;
    }

    /**
     * Without a filter change, the current list is kept as it is.
     */
    private void getData() {
        if(searchVO.isFilterChanged()) {
            loadBooks(true);
        }
    }

    private boolean retryableFailed;

    /**
     * Does nothing while the list is null or empty, so no adapter is created until the first page
     * has arrived.
     */
    public static void setListData(RecyclerView recyclerView, CatalogVO catalog, Boolean needScrollTop) {
        if(catalog.getFoundBooks() != null && !catalog.getFoundBooks().isEmpty()) {
            // Captured before the adapter is set, so that the scroll listener is added only when
            // this call created the adapter; otherwise every rebinding would stack another
            // listener and fire duplicate loads.
            boolean newAdapter = recyclerView.getAdapter() == null;
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new LibraryAdapter(catalog));
            }

            LibraryAdapter adapter = (LibraryAdapter) recyclerView.getAdapter();
            adapter.setBooksInLibrary(false);
            adapter.submitBooks(catalog.getFoundBooks(), new Runnable() {
                @Override
                public void run() {
                    // The boxed flag may be null, and null is treated as false.
                    if (needScrollTop != null && needScrollTop) {
                        recyclerView.scrollToPosition(0);
                        catalog.setNeedScrollTop(false);
                    }
                }
            });
            if (newAdapter) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (linearLayoutManager != null && recyclerView.getAdapter() != null) {
                            int totalItemCount = recyclerView.getAdapter().getItemCount();
                            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                            // Prefetch threshold: with 40 items, the next page is requested once
                            // the last visible position reaches 30 (40 - 10).
                            if (lastVisibleItem >= totalItemCount - 10) {
                                // No second load starts while one is running, and none starts
                                // after a failure; after a failure, only retryableRetry resumes
                                // loading.
                                if (!catalog.isProgress() && !catalog.isNoContentFail()) {
                                    catalog.setProgress(true);
                                    catalog.loadBooks(false);
                                }
                            }
                        }
                    }
                }
            });
            }
        }
    }

    /**
     * Resets both error flags and shows progress before the request is made. clearList true
     * restarts from the first page with an emptied list; false appends the next page.
     */
    public void loadBooks(final boolean clearList) {
        setProgress(true);
        setNoContent(false);
        setNoContentFail(false);
        pendingClearList = clearList;
        loadInterrupted = false;

        if(clearList) {
            // Emptied before the request, so the bound views show an empty list while the first
            // page loads.
            foundBooks.clear();
            notifyPropertyChanged(BR._all);
        }

        searchVO.loadBooks(clearList)
                .map(new BooksToLibraryCells(3))
                .map(new Function<List<LibraryCell>, List<LibraryBookItemVO>>() {
                    @Override
                    public List<LibraryBookItemVO> apply(List<LibraryCell> libraryCells) {
                        List<LibraryBookItemVO> result = new ArrayList<>();
                        for (LibraryCell libraryCell : libraryCells) {
                            result.add(new LibraryBookItemVO(libraryCell, null));
                        }
                        return result;
                    }
                })
                .subscribe(new Observer<List<LibraryBookItemVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        booksDisposable = d;
                    }

                    @Override
                    public void onNext(List<LibraryBookItemVO> books) {
                        // An empty page reports no content only when no items are loaded, and
                        // progress is reset on both paths.
                        if (!books.isEmpty()) {
                            setNoContent(false);
                            // Snapshot of the current items; for an append, the new page is added
                            // to it to form the diff target.
                            List<LibraryBookItemVO> temp = new ArrayList<>(foundBooks);
                            if (clearList) {
                                // calculateDiff runs synchronously, so foundBooks may be mutated
                                // right after it. For a cleared reload the old side is usually
                                // empty, because the list was already cleared before the request.
                                diffResult = DiffUtil.calculateDiff(new ListDiffCallback(foundBooks, books), true);
                                foundBooks.clear();
                            } else {
                                temp.addAll(books);
                                // Example: with 20 items and a page of 10, the diff goes from 20
                                // to 30 items, and foundBooks then ends with the same 30.
                                diffResult = DiffUtil.calculateDiff(new ListDiffCallback(foundBooks, temp), true);
                            }
                            foundBooks.addAll(books);
                            setProgress(false);
                            if (clearList) {
                                needScrollTop = true;
                            }
                            // BR._all refreshes every binding, which runs setListData again with
                            // the new list and scroll flag.
                            notifyPropertyChanged(BR._all);
                        } else {
                            setProgress(false);
                            // An empty page after earlier pages leaves the list and flags as they
                            // are.
                            if (foundBooks.isEmpty()) {
                                noContent();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        booksDisposable = null;
                        setProgress(false);
                        // Reports the failure once; the flag is cleared again at the start of the
                        // next loadBooks call.
                        if(!isNoContentFail()) {
                            noContentFail(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clearing the reference keeps onDetach from marking a finished load as
                        // interrupted.
                        booksDisposable = null;
                        // No page comes when there are no more pages or the filter is not ready.
                        setProgress(false);
                    }
                });
    }

    @Override
    protected void noContent() {
        setNoContent(true);
        setNoContentFail(false);
    }

    @Override
    protected void noContentFail(Throwable throwable) {
        setNoContent(false);
        setNoContentFail(true);
    }

    @Override
    protected void clear() {
        if(foundBooks != null) {
            foundBooks.clear();
        }
    }

    /**
     * Runs getData first, so a changed filter starts a cleared reload; an interrupted load is then
     * replayed with its own clearList value.
     */
    public void onAttach(Context context) {
        this.context = context;
        getData();
        if (loadInterrupted) {
            loadBooks(pendingClearList);
        }

        if(searchVO != null) {
            searchVO.refresh();
            searchVO.onAttach(context, false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Only a subscription that is still live counts as interrupted.
        if (booksDisposable != null && !booksDisposable.isDisposed()) {
            booksDisposable.dispose();
            loadInterrupted = true;
        }
        booksDisposable = null;

        if(searchVO != null) {
            searchVO.onDetach();
        }
    }

    //region Binding setters/getters

    @Override
    public boolean isRetryableFailed() {
        // The retry UI state follows the load failure flag exactly.
        return isNoContentFail();
    }

    public boolean getNeedScrollTop() {
        return needScrollTop;
    }

    @Override
    public void retryableRetry(View retryButton) {
        // Restarts from the first page only when nothing is loaded; otherwise it requests the next
        // page and keeps the items already shown.
        loadBooks(foundBooks.isEmpty());
    }

    public void setNeedScrollTop(boolean needScrollTop) {
        this.needScrollTop = needScrollTop;
    }

    //endregion

    //region getters

    public boolean isProgress() {
        return isProgress;
    }

    public boolean isNoContent() {
        return noContent;
    }

    public boolean isNoContentFail() {
        return noContentFail;
    }

    public List<LibraryBookItemVO> getFoundBooks() {
        return foundBooks;
    }

    @Override
    public String getErrorMessage() {
        // Looked up on each call through the app's localized context.
        return App.getInstance().getLocalizedContext().getString(R.string.no_content_catalog_fail);
    }

    public DiffUtil.DiffResult getDiffResult() {
        return diffResult;
    }

    //endregion

    //region setters
    public void setProgress(boolean progress) {
        isProgress = progress;
        // Each setter notifies only its own fixed property ids, unlike the BR._all refresh in
        // loadBooks.
        notifyPropertyChanged(239);
    }

    public void setNoContent(boolean noContent) {
        this.noContent = noContent;
        notifyPropertyChanged(199);
    }

    public void setNoContentFail(boolean noContentFail) {
        this.noContentFail = noContentFail;
        notifyPropertyChanged(201);
        notifyPropertyChanged(263);
    }

    public Genre getGenre(Integer genreId) {
        // Relies on dataManager, which is injected in the constructor.
        return dataManager.getGenre(genreId);
    }

    //endregion
}
