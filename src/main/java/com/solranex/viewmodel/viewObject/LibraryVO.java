/*
 * Holds the state behind a library screen with three book lists, read now, archive and want to
 * read, in one injected singleton that views read through its getters and the numeric property ids
 * it notifies. Loading runs through getLibrary: the library cells are sorted by the saved sort
 * mode and mapped into typed lines on the io scheduler, then split into the three lists on the
 * main thread. The refresh methods run a synchronization refresh or the refresh use case and then
 * call getLibrary again; refreshLibrary() and refreshReadNow() also mark lists to scroll to the
 * top. The progress and no-content setters share one rule: turning any progress flag on hides
 * every empty and failed state, and turning it off recomputes each list's empty flag from its
 * contents. setListData hands a list to a RecyclerView adapter and clears that list's scroll flag.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.App;
import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.Synchronization;
import com.solranex.model.dto.Bonus;
import com.solranex.model.dto.Collection;
import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.LibraryLine;
import com.solranex.shared.domain.ads.LogAdClick;
import com.solranex.shared.domain.ads.LogAdView;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryParameters;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryUseCase;
import com.solranex.shared.domain.library.GetAddedLibraryCellsNow;
import com.solranex.shared.domain.library.RefreshLibraryCells;
import com.solranex.shared.domain.library.UpdateLibraryCellTypeParameters;
import com.solranex.shared.domain.library.UpdateLibraryCellTypeUseCase;
import com.solranex.ui.library.LibraryViewModel;

import app.state.Event2;
import app.state.Result;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import library.LibraryCellHandler;

import app.font.LibraryAdapter;

import app.transform.LibraryCellsToLines;
import app.transform.MeWriterMarker;

@Singleton
public class LibraryVO extends BaseNetworkSubscriberVO implements LibraryCellHandler {
    private String Name;

    @Inject DeleteLibraryCellFromLibraryUseCase deleteLibraryCellFromLibraryUseCase;
    @Inject UpdateLibraryCellTypeUseCase updateLibraryCellTypeUseCase;
    @Inject GetAddedLibraryCellsNow getAddedLibraryCellsNow;
    @Inject RefreshLibraryCells refreshLibraryCells;
    @Inject LogAdClick logAdClick;
    @Inject LogAdView logAdView;

    @Inject
    protected DataManager dataManager;
    @Inject protected SyncVO syncVO;
    @Inject protected Synchronization synchronization;
    @Inject protected SettingsVO settingsVO;
    @Inject protected SearchVO searchVO;

    /**
     * Four progress flags: progress covers the whole library, and the other three cover single
     * refreshes; each setter also adjusts the no-content flags below.
     */
    private boolean progress;
    private boolean wantProgress;
    private boolean readNowProgress;
    private boolean archiveProgress;
    /**
     * The getters return these live lists, not copies, and setListReadNow, setListArchive and
     * setListWantToRead refill them in place, so the list objects never change.
     */
    private List<LibraryBookItemVO> listReadNow = Collections.synchronizedList(new LinkedList<>());
    private List<LibraryBookItemVO> listWantToRead = Collections.synchronizedList(new LinkedList<>());
    private List<LibraryBookItemVO> listArchive = Collections.synchronizedList(new LinkedList<>());

    /**
     * Empty-state flags, one per list plus a failed flag; setNoContentFailed(true) clears the
     * three per-list flags, so failed and per-list empty are never both set after that call.
     */
    private boolean noContentReading;
    private boolean noContentFavorite;
    private boolean noContentArchive;
    private boolean noContentFailed;

    /**
     * Last map step in getLibrary; it turns sorted cells into LibraryLine objects whose getType()
     * picks the target list.
     */
    private LibraryCellsToLines libraryCellsToLibraryLines = new LibraryCellsToLines(this);
    private MeWriterMarker writerBookMapper = new MeWriterMarker();

    private Bonus bonus = null;
    public MediatorLiveData<Event2<String>> onBonusReceiveSuccessMessage = new MediatorLiveData<>();
    public MediatorLiveData<Event2<String>> onBonusReceiveErrorMessage = new MediatorLiveData<>();
    private boolean isReceivingBonusInProgress = false;

    /**
     * Set by the refresh methods and the sort menu; setListData reads the matching flag through
     * its needScrollTop argument and clears it.
     */
    private boolean needScrollTopReadNow = false;
    private boolean needScrollTopWant = false;
    private boolean needScrollTopArchive = false;
    private Set<String> adViews = new HashSet<>();

    @Inject
    public LibraryVO() {
        // The component fills the @Inject fields here, so synchronization, settingsVO and the use
        // cases are set before the hook below is registered.
        App.getAppComponent().inject(this);
        // The hook reruns refreshLibrary(null), which reloads the lists through the refresh use
        // case and getLibrary.
        synchronization.runOnLibraryRefresh = new Runnable() {
            @Override
            public void run() {
                refreshLibrary(null);
            }
        };
    }

    private void deleteFromLibraryThenPerform(Integer cellId, io.reactivex.functions.Action actionToPerform) {
        ((io.reactivex.Completable) ((Result.Success) deleteLibraryCellFromLibraryUseCase.invoke(
                new DeleteLibraryCellFromLibraryParameters(cellId)
                )).getData()
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.CompletableObserver() {
                    @Override public void onComplete() {
                        try {
                            actionToPerform.run();
                        } catch (Exception e) { onError(e); }
                    }
                    @Override public void onError(Throwable ex) {}
                    @Override public void onSubscribe(Disposable d) {}
                });
    }

    /**
     * Runs the chain: fetch cells, sort a copy, map through writerBookMapper and then
     * libraryCellsToLibraryLines. Because observeOn follows the maps, all of them run on the io
     * scheduler and only the observer runs on the main thread. The use case result is cast to
     * Result.Success and its data to an Observable, so the chain expects that shape.
     */
    private void getLibrary(int sort) {
        // Full-screen progress is shown only when nothing is on screen yet; a reload over existing
        // lists keeps them visible. After onAttach with reload all three lists are empty, so
        // progress turns on.
        if (listReadNow == null || listArchive == null || listWantToRead == null || (listReadNow.isEmpty() && listArchive.isEmpty() && listWantToRead.isEmpty())) {
            setProgress(true);
        }
        ((Observable) ((Result.Success) getAddedLibraryCellsNow.invoke(Unit.INSTANCE)).getData())
                .map(new Function<List<? extends LibraryCell>, List<? extends LibraryCell>>() {
                    @Override
                    public List<? extends LibraryCell> apply(List<? extends LibraryCell> libraryCells) {
                        // Sorting a copy leaves the list emitted by the use case unchanged.
                        ArrayList cells = new ArrayList(libraryCells);
                        // Newest first: 1 = by book update, 2 = by add date, otherwise by last bookmark then add date
                        Collections.sort(cells, new Comparator<LibraryCell>() {
                            @Override public int compare(LibraryCell o1, LibraryCell o2) {
                                // The sort menu stores 3 for last read, so mode 3 and any value
                                // other than 1 or 2 take the bookmark branch. For mode 1, with
                                // lastUpdate 300 on o1 and 500 on o2, Long.compare(500, 300) is 1,
                                // so o2 comes first.
                                if (sort == 1) {
                                    return Long.compare(o2.getBook().getLastUpdate(), o1.getBook().getLastUpdate());
                                } else if (sort == 2) {
                                    return Long.compare(o2.getLibInfo().getAddDate(), o1.getLibInfo().getAddDate());
                                } else {
                                    // Equal bookmark times fall back to add date. For example, if
                                    // o1 was added at 100 and o2 at 200, then comparing 200 with 100
                                    // gives a positive result, so o2 sorts first.
                                    int diff = Long.compare(o2.getLibInfo().getBookmarkUpdatedAt(), o1.getLibInfo().getBookmarkUpdatedAt());
                                    if (diff != 0) return diff;
                                    return Long.compare(o2.getLibInfo().getAddDate(), o1.getLibInfo().getAddDate());
                                }
                            }
                        });
                        return cells;
                    }
                })
                .map(writerBookMapper)
                .map(libraryCellsToLibraryLines)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<LibraryLine>>() {
                    @Override
                    public void onComplete() {}

                    // Progress is turned off before handleError, so updateNoContents recomputes
                    // the empty flags from whatever the lists hold.
                    @Override public void onError(Throwable e) {
                        setProgress(false);
                        handleError(e);
                    }

                    @Override public void onNext(ArrayList<LibraryLine> tuples) {
                        timber.log.Timber.d("onNext %b", tuples.get(0).getBooks().isEmpty());
                        // isListNotEmpty ends true if any line has books; each empty line is
                        // passed to handleError as a no-content error once.
                        boolean isListNotEmpty = false;
                        for (LibraryLine t : tuples) {
                            if (t.getBooks().isEmpty()) {
                                handleError(ErrorHelper.errorNoContent());
                            } else {
                                isListNotEmpty = true;
                            }
                            // Type 0 fills read now, 1 archive and 2 want to read; a line of any
                            // other type is dropped.
                            switch (t.getType()) {
                                case 0:
                                    setListReadNow(t.getBooks());
                                    break;
                                case 1:
                                    setListArchive(t.getBooks());
                                    break;
                                case 2:
                                    setListWantToRead(t.getBooks());
                                    break;
                            }
                        }
                        // When every line is empty while synchronization is still refreshing the
                        // library, progress stays on instead of showing empty states; a later
                        // getLibrary pass clears it.
                        if (!isListNotEmpty && synchronization.isRefreshingLibrary()) {
                            return;
                        }
                        // Runs after all setList calls, so updateNoContents sees the new contents.
                        setProgress(false);
                    }

                    @Override public void onSubscribe(Disposable d) {}
                });
    }

    private void onBonusReceiveError(String message) {
        onBonusReceiveErrorMessage.setValue(new Event2<>(message));
    }

    private void onBonusReceiveSuccess(String message) {
        onBonusReceiveSuccessMessage.setValue(new Event2<>(message));
        syncVO.startSync(null);
    }

    private void onBookTypeUpdateComplete() {
        Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.action_move_done), Toast.LENGTH_SHORT).show();
        refreshLibrary(null);
    }

    private void onDeleteFromLibraryComplete() {
        Toast.makeText(App.getInstance().getLocalizedContext(), R.string.toast_delete_book_from_library, Toast.LENGTH_LONG).show();
        refreshLibrary(null);
    }

    /**
     * The method lock is on the class, so calls for the three RecyclerViews run one at a time. The
     * scroll to position 0 runs from the callback given to submitBooks and uses the needScrollTop
     * argument as captured, so clearing the flag on libraryVO, before or after submitting, does
     * not cancel this call's scroll.
     */
    public static synchronized void setListData(RecyclerView rv, List<LibraryBookItemVO> msgs, LibraryVO libraryVO, LibraryViewModel viewModel, int type, boolean needScrollTop) {
        if (rv.getAdapter() != null) {
            LibraryAdapter adapter = (LibraryAdapter) rv.getAdapter();
            adapter.setLibrary(libraryVO);
            adapter.setViewModel(viewModel);
            // With an existing adapter, msgs is not used: the list comes from libraryVO by type.
            // Type 1 is archive, 2 is want to read, and 0 or any other value is read now.
            switch (type) {
                default:
                    adapter.submitBooks(libraryVO.getListReadNow(), () -> { if (needScrollTop) rv.scrollToPosition(0); });
                    libraryVO.setNeedScrollTopReadNow(false);
                    break;
                case 1:
                    libraryVO.setNeedScrollTopArchive(false);
                    adapter.submitBooks(libraryVO.getListArchive(), () -> { if (needScrollTop) rv.scrollToPosition(0); });
                    break;
                case 2:
                    libraryVO.setNeedScrollTopWant(false);
                    adapter.submitBooks(libraryVO.getListWantToRead(), () -> { if (needScrollTop) rv.scrollToPosition(0); });
                    break;
            }
        } else {
            // A first bind submits msgs as given and leaves the scroll flags untouched, unlike the
            // branch above.
            LibraryAdapter adapter = new LibraryAdapter();
            adapter.setLibrary(libraryVO);
            adapter.setViewModel(viewModel);
            adapter.submitBooks(msgs, () -> { if (needScrollTop) rv.scrollToPosition(0); });
            rv.setAdapter(adapter);
        }
    }

    private void updateBookTypeThenPerform(Integer cellId, Integer type, io.reactivex.functions.Action actionToPerform) {
        ((io.reactivex.Completable) ((Result.Success) updateLibraryCellTypeUseCase.invoke(
                new UpdateLibraryCellTypeParameters(cellId, type)
        )).getData()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(actionToPerform);
    }

    /**
     * Each flag is recomputed from list emptiness in both directions, so a list that got books
     * loses its empty state here.
     */
    private void updateNoContents() {
        setNoContentReading(listReadNow.isEmpty());
        setNoContentFavorite(listWantToRead.isEmpty());
        setNoContentArchive(listArchive.isEmpty());
    }

    /**
     * Replaces any active search filters with the top-rated collection filter before posting the
     * navigation action, so the target screen sees only that filter.
     */
    public void addBooksClick(View v) {
        searchVO.clearFilters();
        searchVO.setNewFilter(new Collection(App.getInstance().getLocalizedContext().getString(R.string.collections_top), searchVO.getRateFilterTop()));
        navigator.post(new ActionRelay.Action(-26));
    }

    /**
     * The lists are emptied in place, so any adapter holding them sees the same objects, now
     * empty.
     */
    @Override protected void clear() {
        if (listReadNow != null) listReadNow.clear();
        if (listWantToRead != null) listWantToRead.clear();
        if (listArchive != null) listArchive.clear();
    }

    public void click(View v) {
        displayPopupWindow(v);
    }

    /**
     * The current mode from settingsVO marks its menu item; modes 1, 2 and 3 map to update, add
     * date and last read, and any other value leaves every item unchecked.
     */
    public void displayPopupWindow(View anchorView) {
        PopupMenu popup = new PopupMenu(anchorView.getContext(), anchorView);
        popup.getMenuInflater().inflate(R.menu.library_sort_menu, popup.getMenu());
        switch (settingsVO.getLibrarySortMode()) {
            case 1: popup.getMenu().findItem(R.id.sort_update).setChecked(true); break;
            case 2: popup.getMenu().findItem(R.id.sort_add_date).setChecked(true); break;
            case 3: popup.getMenu().findItem(R.id.sort_last_read).setChecked(true); break;
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.sort_add_date:
                        // A reload happens only when setLibrarySortMode returns true; the new mode
                        // is read back from settingsVO and passed to getLibrary, and all three
                        // lists are marked to scroll to the top.
                        if (settingsVO.setLibrarySortMode(2)) {
                            setNeedScrollTop(true);
                            getLibrary(settingsVO.getLibrarySortMode());
                        }
                        break;
                    case R.id.sort_last_read:
                        if (settingsVO.setLibrarySortMode(3)) {
                            setNeedScrollTop(true);
                            getLibrary(settingsVO.getLibrarySortMode());
                        }
                        break;
                    case R.id.sort_update:
                        if (settingsVO.setLibrarySortMode(1)) {
                            setNeedScrollTop(true);
                            getLibrary(settingsVO.getLibrarySortMode());
                        }
                        break;
                    default: break;
                }
                // Returning true for every item, including unknown ones, marks the click as
                // handled.
                return true;
            }
        });
        popup.show();
    }

    public Bonus getBonus() {
        return bonus;
    }

    public List<LibraryBookItemVO> getListArchive() {
        return listArchive;
    }

    public List<LibraryBookItemVO> getListReadNow() {
        return listReadNow;
    }

    public List<LibraryBookItemVO> getListWantToRead() {
        return listWantToRead;
    }

    public String getName() {
        return Name;
    }

    public boolean isArchiveProgress() {
        return archiveProgress;
    }

    public boolean isNeedScrollTopArchive() {
        return needScrollTopArchive;
    }

    public boolean isNeedScrollTopReadNow() {
        return needScrollTopReadNow;
    }

    public boolean isNeedScrollTopWant() {
        return needScrollTopWant;
    }

    public boolean isNoContentArchive() {
        return noContentArchive;
    }

    public boolean isNoContentFailed() {
        return noContentFailed;
    }

    public boolean isNoContentFavorite() {
        return noContentFavorite;
    }

    public boolean isNoContentReading() {
        return noContentReading;
    }

    public boolean isProgress() {
        return progress;
    }

    public boolean isReadNowProgress() {
        return readNowProgress;
    }

    public boolean isWantProgress() {
        return wantProgress;
    }

    /**
     * Picks the empty-state view from the library sync status. A status of -1 shows the failed
     * state with progress off; 0 keeps progress on and leaves the flags alone; any other value
     * recomputes the per-list flags.
     */
    @Override
    protected void noContent() {
        if (syncVO.getSyncStatus("LIBRARY") == -1L) {
            setNoContent(false);
            setNoContentFailed(true);
            setProgress(false);
            return;
        }
        if (syncVO.getSyncStatus("LIBRARY") == 0L) {
            setProgress(true);
            return;
        }

        // All three flags are cleared first and then only empty lists are set back to true. With
        // read now empty and the other two filled, only noContentReading ends true.
        setNoContent(false);

        if (listReadNow.isEmpty()) setNoContentReading(true);
        if (listWantToRead.isEmpty()) setNoContentFavorite(true);
        if (listArchive.isEmpty()) setNoContentArchive(true);

        // Cleared last, since setNoContent(false) does not reset it.
        setNoContentFailed(false);
    }

    /**
     * setNoContentFailed(true) would clear the per-list flags anyway; setNoContent(false) also
     * raises their property ids beforehand.
     */
    @Override
    protected void noContentFail(Throwable e) {
        setNoContent(false);
        setNoContentFailed(true);
    }

    /**
     * The base class always receives false; when reload is true the reload runs here instead.
     */
    @Override
    public void onAttach(Context context, boolean reload) {
        super.onAttach(context, false);
        // Emptying the lists before getLibrary makes its first check turn full-screen progress on,
        // and Name is reset with them.
        if (reload) {
            listReadNow.clear();
            listWantToRead.clear();
            listArchive.clear();
            Name = null;
            getLibrary(settingsVO.getLibrarySortMode());
        }
    }

    /**
     * After marking the book purchased in dataManager, the reload through refreshLibrary(null)
     * rebuilds the lists.
     */
    public void onBookPurchased(String bookId) {
        dataManager.setBookPurchased(bookId);
        notifyPropertyChanged(242);
        refreshLibrary(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Both listeners ignore their arguments and ask the refresh use case to reload the cells, and
     * its result is not used.
     */
    public void onLibraryDeleteListener(int type, int position) {
        refreshLibraryCells.invoke(Unit.INSTANCE);
    }

    public void onLibraryMoveListener(int type, int fromPosition, int toPosition) {
        refreshLibraryCells.invoke(Unit.INSTANCE);
    }

    /**
     * Progress is turned off on error; on success it is cleared by getLibrary's observer once
     * lines arrive. The empty error consumer passed to subscribe stops RxJava from raising an
     * unhandled-error exception after doOnError has run.
     */
    public void refreshLibrary() {
        setProgress(true);
        synchronization.refreshLibraryCells()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // All three lists are marked before the reload, so setListData scrolls each
                    // one to the top on its next bind.
                    needScrollTopArchive = true;
                    needScrollTopWant = true;
                    needScrollTopReadNow = true;
                    getLibrary(settingsVO.getLibrarySortMode());
                })
                .doOnError(e -> setProgress(false))
                .subscribe(() -> {}, e -> {});
    }

    /**
     * Only read now is marked to scroll to the top. readNowProgress is reset once the refresh ends,
     * on success or error.
     */
    public void refreshReadNow() {
        setReadNowProgress(true);
        synchronization.refreshLibraryCells()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    needScrollTopReadNow = true;
                    getLibrary(settingsVO.getLibrarySortMode());
                })
                .doOnTerminate(() -> setReadNowProgress(false))
                .subscribe(() -> {}, e -> {});
    }

    /**
     * Same rule as setProgress: turning on hides the empty and failed states, turning off
     * recomputes the per-list flags.
     */
    public void setArchiveProgress(boolean archiveProgress) {
        if (archiveProgress) {
            setNoContent(false);
            setNoContentFailed(false);
        } else {
            updateNoContents();
        }
        this.archiveProgress = archiveProgress;
        notifyPropertyChanged(22);
    }

    /**
     * Copies into the existing list, so the caller's list is not kept.
     */
    public void setListArchive(List<LibraryBookItemVO> books) {
        listArchive.clear();
        listArchive.addAll(books);
        setNoContentArchive(books.size() <= 0);
        notifyPropertyChanged(160);
    }

    /**
     * Same pattern as setListArchive: the list is refilled in place and its empty flag is set when
     * books is empty.
     */
    public void setListReadNow(List<LibraryBookItemVO> books) {
        listReadNow.clear();
        listReadNow.addAll(books);
        setNoContentReading(books.size() <= 0);
        notifyPropertyChanged(161);
    }

    public void setListWantToRead(List<LibraryBookItemVO> books) {
        listWantToRead.clear();
        listWantToRead.addAll(books);
        setNoContentFavorite(books.size() <= 0);
        notifyPropertyChanged(162);
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Sets all three per-list flags at once, as the sort menu does before a reload.
     */
    public void setNeedScrollTop(boolean needScrollTop) {
        needScrollTopArchive = needScrollTop;
        needScrollTopReadNow = needScrollTop;
        needScrollTopWant = needScrollTop;
    }

    public void setNeedScrollTopArchive(boolean needScrollTopArchive) {
        this.needScrollTopArchive = needScrollTopArchive;
    }

    public void setNeedScrollTopReadNow(boolean needScrollTopReadNow) {
        this.needScrollTopReadNow = needScrollTopReadNow;
    }

    public void setNeedScrollTopWant(boolean needScrollTopWant) {
        this.needScrollTopWant = needScrollTopWant;
    }

    /**
     * Sets the three per-list flags to the same value; only true also clears the failed flag,
     * written to the field directly and notified with the id setNoContentFailed uses. With false
     * the failed flag keeps its value.
     */
    public void setNoContent(boolean noContent) {
        setNoContentReading(noContent);
        setNoContentFavorite(noContent);
        setNoContentArchive(noContent);

        if (noContent) {
            noContentFailed = false;
            notifyPropertyChanged(202);
        }
    }

    public void setNoContentArchive(boolean noContentArchive) {
        this.noContentArchive = noContentArchive;
        notifyPropertyChanged(200);
    }

    /**
     * The id 202 is notified on every call, whatever the value.
     */
    public void setNoContentFailed(boolean noContentFailed) {
        this.noContentFailed = noContentFailed;
        notifyPropertyChanged(202);
        // The per-list fields are cleared directly and their setter ids, 204, 203 and 200, are
        // raised here, so a failed state never shows next to an empty list state.
        if (noContentFailed) {
            noContentReading = false;
            noContentFavorite = false;
            noContentArchive = false;
            notifyPropertyChanged(204);
            notifyPropertyChanged(203);
            notifyPropertyChanged(200);
        }
    }

    public void setNoContentFavorite(boolean noContentFavorite) {
        this.noContentFavorite = noContentFavorite;
        notifyPropertyChanged(203);
    }

    public void setNoContentReading(boolean noContentReading) {
        this.noContentReading = noContentReading;
        notifyPropertyChanged(204);
    }

    /**
     * Turning progress on calls setNoContent(false) and then setNoContentFailed(false), so no
     * empty or failed view shows while loading. Turning it off calls updateNoContents; with
     * archive empty and the other lists filled, only noContentArchive becomes true. The field is
     * written after the flags, before its id is notified.
     */
    public void setProgress(boolean progress) {
        if (progress) {
            setNoContent(false);
            setNoContentFailed(false);
        } else {
            updateNoContents();
        }
        this.progress = progress;
        notifyPropertyChanged(239);
    }

    public void setReadNowProgress(boolean readNowProgress) {
        if (readNowProgress) {
            setNoContent(false);
            setNoContentFailed(false);
        } else {
            updateNoContents();
        }
        this.readNowProgress = readNowProgress;
        notifyPropertyChanged(244);
    }

    public void setWantProgress(boolean wantProgress) {
        if (wantProgress) {
            setNoContent(false);
            setNoContentFailed(false);
        } else {
            updateNoContents();
        }
        this.wantProgress = wantProgress;
        notifyPropertyChanged(354);
    }

    /**
     * The view is not used, so callers pass null. The failed and empty states are cleared before
     * reloading, so stale states do not show while getLibrary runs.
     */
    public void refreshLibrary(View v) {
        setNoContentFailed(false);
        setNoContent(false);

        // The refresh use case is started and getLibrary is called at once; the call does not wait
        // for the refresh to finish.
        refreshLibraryCells.invoke(Unit.INSTANCE);
        getLibrary(settingsVO.getLibrarySortMode());

        // A manual synchronization starts only when the library sync status is -1, the same value
        // that noContent shows as failed.
        if (syncVO.getSyncStatus("LIBRARY") == -1L)
            synchronization.start("MANUAL");
    }
}
