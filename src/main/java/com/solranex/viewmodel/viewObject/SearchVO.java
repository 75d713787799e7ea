/*
 * Keeps the catalog search state as one shared view model: a live SearchFilter that spinner,
 * text-box and click bindings edit, plus localized option lists and sort filters that are rebuilt
 * when the display language changes. refresh() creates the six sort filters and then calls every
 * list getter, each of which rebuilds its list only if its first entry no longer matches the
 * current localized text. getData() fetches active genres into a list padded with a placeholder
 * entry. Sort and genre changes call catalogVO.loadBooks, and loadBooks here pages through
 * dataManager.searchBooks using offset and noMorePages. lastFilter holds a copy of the filter from
 * the last started request, which isFilterChanged compares against.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solranex.App;
import com.solranex.ActionRelay.Action;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.config.Config;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Collection;
import com.solranex.model.dto.Filter;
import com.solranex.model.dto.Genre;
import com.solranex.model.dto.Language;
import com.solranex.model.dto.SearchFilter;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.util.LocaleContextWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.font.CollectionsAdapter;
import app.font.GenreAdapter;
import app.font.GenreRootSpinnerAdapter;
import app.font.FilterSpinnerAdapter;
import app.font.GenreSpinnerAdapter;

/**
 * Marked as a singleton, so the filter, the paging counters and the cached lists persist between
 * screens that attach this instance; onAttach re-runs refresh to follow language changes.
 */
@Singleton
public class SearchVO extends BaseNetworkSubscriberVO {

    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    AuthVO authVO;
    @Inject
    Config config;
    @Inject
    SettingsVO settingsVO;
    /**
     * Created in the constructor with this instance; the binding adapters and setNewFilter call
     * its loadBooks, and clear() delegates to it.
     */
    public CatalogVO catalogVO;
    /**
     * Set only by setIsInterestsBasedAvailable and read by isInterestsBasedVisible; it stays false
     * until that setter runs.
     */
    private boolean interestsBasedCatalogEnabled = false;
    /**
     * The one live filter, mutated in place by the spinner listeners, the setters and
     * clearFilters; it is never reassigned, so bindings that hold it see every change.
     */
    private SearchFilter searchFilter = new SearchFilter();
    /**
     * A copy of searchFilter taken when a page request starts, and reset to null when that request
     * errors, so isFilterChanged can tell whether the visible results match the current filter.
     */
    private SearchFilter lastFilter = null;
    /**
     * Padded with a placeholder genre at index 0 and at the last index; checkGenresLang and the
     * spinner adapters depend on that layout.
     */
    private List<Genre> genres;
    /**
     * Holds the unpadded active genres; the same list instance is cleared and refilled by
     * setGenresRoot.
     */
    private List<Genre> genresRoot;
    private List<Filter> updatedPeriods;
    private List<Collection> collections;
    private List<Filter> types;
    private List<Filter> sizes;
    private List<Filter> comments;
    private List<Filter> likes;
    private List<Filter> addedIntervals;
    private List<Filter> sortTypes;
    private boolean searchInputVisible;
    private String searchQuery;
    private boolean hasFilters;
    /**
     * Language stamp in effect when collections was last built; getCollection rebuilds only when
     * the current stamp differs.
     */
    private String collectionsLang;
    /**
     * The six sort filters are replaced by refresh(); several visibility getters compare sorts by
     * getId() rather than by reference, so a filter created before a refresh still matches.
     */
    public Filter rateFilterTop;
    public Filter rateFilterNewer;
    public Filter rateFilterPopular;
    private Filter rateFilterComments;
    private Filter rateFilterRental;
    private Filter rateFilterBestsellers;
    /**
     * Number of books already received for the current filter, passed as the start of the next
     * page; loadBooks(true) resets it to 0.
     */
    private int offset;
    /**
     * Set once a later page comes back empty; from then on loadBooks returns an empty Observable
     * until a refresh.
     */
    private boolean noMorePages;

    @Inject
    DataManager dataManager;

    @Inject
    public SearchVO() {
        // Injection must run first: settingsVO, authVO and dataManager are read by every step that
        // follows.
        App.getAppComponent().inject(this);
        // Stamping the language before refresh() means getCollection builds the list once here and
        // rebuilds it later only if the stamp changes.
        collectionsLang = settingsVO.getLangStamp();
        refresh();


        // Created after refresh(), so the sort filters and option lists already exist when
        // CatalogVO receives this instance.
        catalogVO = new CatalogVO(this);


        getSortTypes();
        // Genres are fetched only for a logged-in user; onAttach tries again later if the list is
        // still missing or empty.
        if (authVO.getUser()!=null) {
            getData();
        }
    }

    /**
     * Detects a language change by comparing the first genre's name with the current localized
     * placeholder text. When they differ, it replaces the placeholder at both ends, for example
     * [old placeholder, A, B, old placeholder] becomes [new, A, B, new]; the real genres in
     * between are kept.
     */
    private void checkGenresLang() {
        if (genres!=null && !genres.isEmpty() && !genres.get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked))){
            genres.set(0, new Genre(null, 0, App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked), "", 1, 1, 0, 1));
            genres.set(genres.size()-1, new Genre(null, 0, App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked), "", 1, 1, 0, 1));
        }
    }

    /**
     * Fills one filter spinner, chosen by its view id, with its option list and current selection,
     * and installs a listener that writes choices back into searchFilter. While the sort is rental
     * it returns at once and leaves the spinner untouched. Any id not matched by a case,
     * spinnerLastUpdate included, falls through to the update periods. A new adapter is built on
     * every call.
     */
    @BindingAdapter("filter_entries")
    static public void filterEntries(AppCompatSpinner spinner, SearchVO searchVO) {
        if (searchVO.searchFilter.getSort().getType().equals("rental")) return;
        List<Filter> filterList;
        Filter selectedFilter;
        switch (spinner.getId()) {
            case R.id.spinnerType:
                filterList = searchVO.getTypes();
                selectedFilter = searchVO.getSearchFilter().getSelectedType();
                break;
            case R.id.spinnerAddedAt:
                filterList = searchVO.getAddedIntervals();
                selectedFilter = searchVO.getSearchFilter().getSelectedAddedInterval();
                break;
            case R.id.spinnerCharsAmount:
                filterList = searchVO.getSizes();
                selectedFilter = searchVO.getSearchFilter().getSelectedSize();

                break;
            case R.id.spinnerCommentsAmount:
                filterList = searchVO.getComments();
                selectedFilter = searchVO.getSearchFilter().getSelectedCommentsSize();
                break;
            case R.id.spinnerLikesAmount:
                filterList = searchVO.getLikes();
                selectedFilter = searchVO.getSearchFilter().getSelectedLikesSize();
                break;

            case R.id.spinnerSort:
                filterList = searchVO.getSortTypes();
                selectedFilter = searchVO.getSearchFilter().getSort();
                break;
            case R.id.spinnerSortPeriod:
                filterList = searchVO.getSortPeriods();
                selectedFilter = searchVO.getSearchFilter().getSortPeriod();
                break;
            default:
                filterList = searchVO.getUpdatePeriods();
                selectedFilter = searchVO.getSearchFilter().getSelectedUpdatePeriod();
                break;
        }
        ArrayAdapter<Filter> spinnerArrayAdapter = new FilterSpinnerAdapter(spinner.getContext(), R.layout.item_filter_spinner, R.id.text, filterList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_filter_spinner);
        spinner.setAdapter(spinnerArrayAdapter);
        // indexOf relies on Filter.equals; right after a list is rebuilt, its first entry is the
        // same object as the selection, so the spinner lands on index 0.
        spinner.setSelection(filterList.indexOf(selectedFilter));
        // The position indexes into the list returned by the same getter, which stays the same
        // instance unless the language has changed since the adapter was built.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                switch (spinner.getId()) {
                    case R.id.spinnerType:
                        searchVO.getSearchFilter().setSelectedType(searchVO.getTypes().get(position));
                        break;
                    case R.id.spinnerAddedAt:
                        searchVO.getSearchFilter().setSelectedAddedInterval(searchVO.getAddedIntervals().get(position));
                        break;
                    case R.id.spinnerCharsAmount:
                        searchVO.getSearchFilter().setSelectedSize(searchVO.getSizes().get(position));
                        break;
                    case R.id.spinnerCommentsAmount:
                        searchVO.getSearchFilter().setSelectedCommentsSize(searchVO.getComments().get(position));
                        break;
                    case R.id.spinnerLastUpdate:
                        searchVO.getSearchFilter().setSelectedUpdatePeriod(searchVO.getUpdatePeriods().get(position));
                        break;
                    case R.id.spinnerLikesAmount:
                        searchVO.getSearchFilter().setSelectedLikesSize(searchVO.getLikes().get(position));
                        break;
                    case R.id.spinnerSort:
                        // Compared by type so reselecting the current sort neither reloads nor
                        // resets. notifyPropertyChanged(BR._all) refreshes all bindings, since the
                        // period list and the filter visibility depend on the sort.
                        if (!searchVO.getSearchFilter().getSort().getType().equals(searchVO.getSortTypes().get(position).getType())) {
                            searchVO.getSearchFilter().setSort(searchVO.getSortTypes().get(position));
                            searchVO.notifyPropertyChanged(BR._all);
                            searchVO.catalogVO.loadBooks(true);
                        }
                        break;
                    case R.id.spinnerSortPeriod:
                        // Changing the period reloads the books but needs no full rebind, because
                        // only the sort decides which periods and filters are shown.
                        if (!searchVO.getSearchFilter().getSortPeriod().getType().equals(searchVO.getSortPeriods().get(position).getType())) {
                            searchVO.getSearchFilter().setSortPeriod(searchVO.getSortPeriods().get(position));
                            searchVO.catalogVO.loadBooks(true);
                        }
                        break;
                }
                // Two generated binding ids are notified after every selection, whichever spinner
                // fired, so the bindings that depend on them are evaluated again.
                searchVO.notifyPropertyChanged(282);
                searchVO.notifyPropertyChanged(262);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Does nothing until getData has delivered genres. Picking an entry only updates the selected
     * genre and notifies; unlike the root-genre spinner, it does not reload the books.
     */
    @BindingAdapter("genres_entries")
    static public void genreEntries(AppCompatSpinner spinner, SearchVO searchVO) {
        if (searchVO.getGenres()!=null) {
            ArrayAdapter<Genre> spinnerArrayAdapter = new GenreSpinnerAdapter(spinner.getContext(), R.layout.item_genre_spinner, R.id.text, searchVO.getGenres());
            spinnerArrayAdapter.setDropDownViewResource(R.layout.item_genre_spinner);
            spinner.setAdapter(spinnerArrayAdapter);
            // The selected genre is matched with Genre.equals; after setGenres the selection is
            // the placeholder object, so index 0 is shown.
            spinner.setSelection(searchVO.getGenres().indexOf(searchVO.getSearchFilter().getSelectedGenre()));
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    searchVO.getSearchFilter().setSelectedGenre(searchVO.getGenres().get(position));
                    searchVO.notifyPropertyChanged(262);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }


    @BindingAdapter("genres_root_entries")
    static public void genreRootEntries(AppCompatSpinner spinner, SearchVO searchVO) {
        if (searchVO.getGenres() == null) return;
        // Works on a copy so that removing non-root entries leaves the shared genres list, and the
        // other spinner's positions, unchanged.
        List<Genre> rootGenres = new ArrayList<>(searchVO.getGenres());
        Iterator<Genre> iterator = rootGenres.iterator();
        while (iterator.hasNext()) {
            // Keeps only genres whose getAsRoot() is exactly 1.
            if (iterator.next().getAsRoot() != 1) {
                iterator.remove();
            }
        }
        ArrayAdapter<Genre> spinnerArrayAdapter = new GenreRootSpinnerAdapter(spinner.getContext(), R.layout.item_genre_spinner, R.id.text, rootGenres);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_genre_spinner);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setSelection(rootGenres.indexOf(searchVO.getSearchFilter().getSelectedGenre()));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The listener captures the filtered copy, so positions map to root genres only. A
                // choice is applied and loaded immediately.
                searchVO.getSearchFilter().setSelectedGenre(rootGenres.get(position));
                searchVO.catalogVO.loadBooks(true);
                searchVO.notifyPropertyChanged(262);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * On the keyboard search action with non-empty text, it logs the query, hides the input and
     * posts two navigator actions, the second carrying the website search address. The search
     * action is consumed even when the text is empty; any other action returns false so the
     * default handling applies.
     */
    @BindingAdapter("searchClick")
    static public void searchClickListener(EditText editText, SearchVO searchVO) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!editText.getText().toString().isEmpty()) {
                        searchVO.analyticsHelper.logSearch(editText.getText().toString());
                        searchVO.setSearchInputVisible(false);
                        searchVO.navigator.post(new Action(-48));
                        // Uri.encode escapes the query for use as a parameter value, for example
                        // "war and peace" becomes "war%20and%20peace" after "search?q=".
                        searchVO.navigator.post(new Action(-19, searchVO.config.getWebsiteUrl() + "search?q=" + Uri.encode(editText.getText().toString())));
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @BindingAdapter("collections")
    static public void setListDataCollections(RecyclerView recyclerView, List<Collection> collectionList) {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            recyclerView.setAdapter(new CollectionsAdapter(collectionList));
        }
    }

    @BindingAdapter("genres")
    static public void setListDataGenre(RecyclerView rvGenres, List<Genre> genresList) {
        // Null or empty lists are ignored, so no adapter exists until genres arrive.
        if (genresList == null || genresList.isEmpty()) return;

        if (rvGenres.getAdapter() != null) {
            rvGenres.getAdapter().notifyDataSetChanged();
        } else {
            // Created once, on the first non-empty list, with stable ids and a fixed size; later
            // calls only notify it.
            final GenreAdapter genreAdapter = new GenreAdapter(genresList);
            genreAdapter.setHasStableIds(true);
            rvGenres.setAdapter(genreAdapter);
            rvGenres.setHasFixedSize(true);
        }
    }


    @Override
    protected void clear() {
        // catalogVO is assigned near the end of the constructor, so it can still be null if
        // clear() runs before that point.
        if (catalogVO != null)
            catalogVO.clear();
    }

    public void clearFilters() {
        // After this, every optional selection except the genre is null rather than a placeholder
        // entry; getSelectedFilters treats null the same as id 0 and skips it.
        searchFilter.setSelectedGenre();
        searchFilter.setSelectedUpdatePeriod(null);
        searchFilter.setSelectedType(null);
        searchFilter.setSelectedSize(null);
        searchFilter.setSelectedCommentsSize(null);
        searchFilter.setSelectedLikesSize(null);
        searchFilter.setSelectedAddedInterval(null);
        searchFilter.setNotInLibrary(false);
        searchFilter.setFinishedOnly(false);
        searchFilter.setShowDemos(false);
        searchFilter.setInterestsBased(null);
        // The top sort is the default, and the newer sort is used only when no top filter exists.
        // The period is the first entry of top's subfilters, or else of newer's if top has none.
        searchFilter.setSort(rateFilterTop == null ? rateFilterNewer : rateFilterTop);
        if (!rateFilterTop.getSubFilters().isEmpty()) {
            searchFilter.setSortPeriod(rateFilterTop.getSubFilters().get(0));
        } else if (!rateFilterNewer.getSubFilters().isEmpty())
            searchFilter.setSortPeriod(rateFilterNewer.getSubFilters().get(0));

        notifyPropertyChanged(229);
        notifyPropertyChanged(262);
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable t) {

    }

    /**
     * The first tap on the clear button empties the query; a tap on an already empty query hides
     * the input and posts the close action instead.
     */
    public void clearInputClick(View view) {
        if (getSearchQuery() != null && !getSearchQuery().isEmpty()) {
            setSearchQuery("");
        } else {
            setSearchInputVisible(false);
            navigator.post(new Action(-48));
        }
    }

    /**
     * Apply and back only post navigator actions; reset changes the filter in place without
     * loading books.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivApplyFilters2:
            case R.id.ivApplyFilters:
                navigator.post(new Action(-22));
                break;
            // clearFilters changes the sort, so notifyPropertyChanged(BR._all) refreshes all bindings.
            case R.id.reset:
                clearFilters();
                notifyPropertyChanged(BR._all);
                break;
            case R.id.search_dialog_back:
            case R.id.touchCatcher:
                navigator.post(new Action(-231));
                break;
            case R.id.ic_menu_hamburger:
                navigator.post(new Action(-47));
                break;
        }
    }

    /**
     * Built on first use and rebuilt whenever the first entry's name no longer equals the current
     * placeholder text, which happens after a language change. A rebuild also resets the selected
     * added interval to the new placeholder, which sits at index 0 and at the end. Ids run from 0
     * to 4, and getSelectedFilters treats id 0 as nothing picked.
     */
    public List<Filter> getAddedIntervals() {
        if (addedIntervals == null || !addedIntervals.get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked))) {
            addedIntervals = new ArrayList<>();
            searchFilter.setSelectedAddedInterval(new Filter(0, "", App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked)));
            addedIntervals.add(searchFilter.getSelectedAddedInterval());
            addedIntervals.add(new Filter(1, "", App.getInstance().getLocalizedContext().getString(R.string.added_at_today)));
            addedIntervals.add(new Filter(2, "", App.getInstance().getLocalizedContext().getString(R.string.added_at_yesterday)));
            addedIntervals.add(new Filter(3, "", App.getInstance().getLocalizedContext().getString(R.string.added_at_7_days)));
            addedIntervals.add(new Filter(4, "", App.getInstance().getLocalizedContext().getString(R.string.added_at_30_days)));
            addedIntervals.add(searchFilter.getSelectedAddedInterval());
        }


        return addedIntervals;
    }

    public Collection getBestsellersCollection() {
        // Builds a new Collection on each call, so callers never share an instance with the
        // collections list.
        return new Collection(App.getInstance().getLocalizedContext().getString(R.string.collections_best_seller), rateFilterBestsellers);
    }

    /**
     * Rebuilt only when the language stamp changes. The same list instance is cleared and
     * refilled, which is why the collections binding adapter only needs notifyDataSetChanged. The
     * insertion order fixes the indices of the collections; openRentalBooks uses
     * getRentalCollection.
     */
    public List<Collection> getCollection() {
        if (collections == null || !collectionsLang.equals(settingsVO.getLangStamp())) {
            if (collections == null)
                collections = new ArrayList<>();
            else
                collections.clear();
            collectionsLang = settingsVO.getLangStamp();
            // The insertion order fixes each collection's position: new, popular, top,
            // bestsellers, then rental when it is present.
            collections.add(new Collection(App.getInstance().getLocalizedContext().getString(R.string.collection_new), rateFilterNewer));
            collections.add(new Collection(App.getInstance().getLocalizedContext().getString(R.string.collections_by_popularity), rateFilterPopular));
            collections.add(new Collection(App.getInstance().getLocalizedContext().getString(R.string.collections_top), rateFilterTop));
            collections.add(new Collection(App.getInstance().getLocalizedContext().getString(R.string.collections_best_seller), rateFilterBestsellers));
            // The rental collection is added only when the user's content language code is "ru" or
            // "es"; if no content language is set, it is left out.
            if (settingsVO.getUserContentLanguage() != null && (settingsVO.getUserContentLanguage().getCode().equals("ru") || settingsVO.getUserContentLanguage().getCode().equals("es"))) {
                collections.add(new Collection(App.getInstance().getLocalizedContext().getString(R.string.collections_rental), rateFilterRental));
            }
        }
        return collections;
    }

    /**
     * Same pattern as getAddedIntervals: a placeholder with id 0 at index 0 and at the end, ids 1
     * to 3 for the thresholds, and a language check that rebuilds the list and resets the comments
     * selection.
     */
    public List<Filter> getComments() {
        if (comments == null || !comments.get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked))) {
            comments = new ArrayList<>();
            searchFilter.setSelectedCommentsSize(new Filter(0, "", App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked)));
            comments.add(searchFilter.getSelectedCommentsSize());
            comments.add(new Filter(1, "", App.getInstance().getLocalizedContext().getString(R.string.comments_100)));
            comments.add(new Filter(2, "", App.getInstance().getLocalizedContext().getString(R.string.comments_1000)));
            comments.add(new Filter(3, "", App.getInstance().getLocalizedContext().getString(R.string.comments_2000)));
            comments.add(searchFilter.getSelectedCommentsSize());
        }

        return comments;
    }

    /**
     * Takes only the first list emitted by getGenresPlain, flattens it, keeps the genres whose
     * getActive() is 1, and delivers the collected list on the main thread to both setGenres and
     * setGenresRoot. Without a user, canAdult is false. Errors are swallowed, so the existing
     * lists stay as they were and onAttach can retry.
     */
    public void getData() {
        boolean canAdult = authVO.getUser() != null && authVO.getUser().getIsAdult();
        dataManager
                .getGenresPlain(canAdult)
                .take(1)
                .flatMapIterable(new Function<List<Genre>, Iterable<Genre>>() {
                    @Override
                    public Iterable<Genre> apply(List<Genre> genres) throws Exception {
                        return genres;
                    }
                })
                .filter(new Predicate<Genre>() {
                    @Override
                    public boolean test(Genre genre) throws Exception {
                        return genre.getActive() == 1;
                    }
                })
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Genre>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Genre> genres) {
                        setGenres(genres);
                        setGenresRoot(genres);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Bindable
    public boolean getFiltersAvailable() {
        return !searchFilter.getSort().getType().equals("rental");
    }

    @Bindable
    public boolean getFiltersGenresAvailable() {
        return !getFiltersAvailable();
    }

    @Bindable
    public boolean getFinishedOnly() {
        return searchFilter.isFinishedOnly();
    }

    @Bindable
    public List<Genre> getGenres() {
        return genres;
    }

    @Bindable
    public List<Genre> getGenresRoot() {
        return genresRoot;
    }

    @Bindable
    public boolean getIsInterestsBased() {
        // isInterestsBased can be null, for example after clearFilters; Boolean.TRUE.equals treats
        // null as false.
        return Boolean.TRUE.equals(searchFilter.isInterestsBased());
    }

    @Bindable
    public boolean getIsNotInLibrary() {
        return searchFilter.isNotInLibrary();
    }

    @Bindable
    public boolean getIsTypeFilterAvailable() {
        // The type filter is offered only when the user's content language code is "ru"; with no
        // content language it is hidden.
        Language language = settingsVO.getUserContentLanguage();
        return language != null && language.getCode().equals("ru");
    }

    /**
     * Same placeholder and rebuild pattern as getComments, with ids 1 to 3 for the likes
     * thresholds; a rebuild resets the likes selection.
     */
    public List<Filter> getLikes() {
        if (likes == null || !likes.get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked))) {
            likes = new ArrayList<>();
            searchFilter.setSelectedLikesSize(new Filter(0, "", App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked)));
            likes.add(searchFilter.getSelectedLikesSize());
            likes.add(new Filter(1, "", App.getInstance().getLocalizedContext().getString(R.string.likes_100)));
            likes.add(new Filter(2, "", App.getInstance().getLocalizedContext().getString(R.string.likes_500)));
            likes.add(new Filter(3, "", App.getInstance().getLocalizedContext().getString(R.string.likes_1000)));
            likes.add(searchFilter.getSelectedLikesSize());
        }

        return likes;
    }

    @Bindable
    public boolean getPeriodVisible() {
        return (searchFilter.getSort().getId() != rateFilterTop.getId() || searchFilter.getSort().getId() == rateFilterNewer.getId()) && getFiltersAvailable();
    }

    public Filter getRateFilterTop() {
        return rateFilterTop;
    }

    public Collection getRentalCollection() {
        // Used by openRentalBooks; it carries the rental filter, whose "rental" type turns off the
        // other filters.
        return new Collection(App.getInstance().getLocalizedContext().getString(R.string.collections_rental), rateFilterRental);
    }

    @Bindable
    public SearchFilter getSearchFilter() {
        return searchFilter;
    }

    @Bindable
    public String getSearchQuery() {
        return searchQuery;
    }


    @Bindable
    public SpannableStringBuilder getSelectedFilters() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int startSpan = 0;
        int endSpan = 0;
        boolean notEmpty = false;
        // A genre counts as picked only when its id is non-null, so the placeholder (null id) is
        // skipped; the other filters use id 0 as nothing picked.
        if (searchFilter.getSelectedGenre() != null && searchFilter.getSelectedGenre().getId() != null) {
            notEmpty = true;
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.catalog_genre)).append(": ");
            // startSpan and endSpan are taken from the builder length before and after the name,
            // so only the name and its trailing spaces are styled, not the label.
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(searchFilter.getSelectedGenre().getName()).append("   ");
            endSpan = spannableStringBuilder.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from being drawn into the bold,
            // enlarged range.
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (searchFilter.getSelectedUpdatePeriod() != null && searchFilter.getSelectedUpdatePeriod().getId() != 0) {
            notEmpty = true;
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.catalog_last_update)).append(": ");
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(searchFilter.getSelectedUpdatePeriod().getName()).append("   ");
            endSpan = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (searchFilter.getSelectedType() != null && searchFilter.getSelectedType().getId() != 0) {
            notEmpty = true;
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.catalog_composition_type)).append(": ");
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(searchFilter.getSelectedType().getName()).append("   ");
            endSpan = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (searchFilter.getSelectedSize() != null && searchFilter.getSelectedSize().getId() != 0) {
            notEmpty = true;
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.catalog_chars_amount)).append(": ");
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(searchFilter.getSelectedSize().getName()).append("   ");
            endSpan = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (searchFilter.getSelectedCommentsSize() != null && searchFilter.getSelectedCommentsSize().getId() != 0) {
            notEmpty = true;
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.catalog_comment_amount)).append(": ");
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(searchFilter.getSelectedCommentsSize().getName()).append("   ");
            endSpan = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        if (searchFilter.getSelectedLikesSize() != null && searchFilter.getSelectedLikesSize().getId() != 0) {
            notEmpty = true;
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.catalog_like_amount)).append(": ");
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(searchFilter.getSelectedLikesSize().getName()).append("   ");
            endSpan = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (searchFilter.getSelectedAddedInterval() != null && searchFilter.getSelectedAddedInterval().getId() != 0) {
            notEmpty = true;
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.catalog_added_at)).append(": ");
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(searchFilter.getSelectedAddedInterval().getName()).append("   ");
            endSpan = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The boolean flags have no label. Each is preceded by a single space and styled like a
        // filter value, for example " " + finished-only text + "   ".
        if (searchFilter.isFinishedOnly()) {
            notEmpty = true;
            spannableStringBuilder.append(" ");
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.show_only_finished)).append("   ");
            endSpan = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (searchFilter.isShowDemos()) {
            notEmpty = true;
            spannableStringBuilder.append(" ");
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.show_demos)).append("   ");
            endSpan = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (searchFilter.isNotInLibrary()) {
            notEmpty = true;
            spannableStringBuilder.append(" ");
            startSpan = spannableStringBuilder.length();
            spannableStringBuilder.append(App.getInstance().getLocalizedContext().getString(R.string.show_not_in_library)).append("   ");
            endSpan = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // notEmpty becomes true if at least one section was appended, so hasFilters matches
        // whether the builder has any text.
        setHasFilters(notEmpty);
        return spannableStringBuilder;
    }

    @Bindable
    public boolean getShowDemos() {
        return searchFilter.isShowDemos();
    }

    /**
     * Same placeholder and rebuild pattern, with ids 1 to 4 for the size thresholds; a rebuild
     * resets the size selection.
     */
    public List<Filter> getSizes() {
        if (sizes == null || !sizes.get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked))) {
            sizes = new ArrayList<>();
            searchFilter.setSelectedSize(new Filter(0, "", App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked)));
            sizes.add(searchFilter.getSelectedSize());
            sizes.add(new Filter(1, "", App.getInstance().getLocalizedContext().getString(R.string.size_100k)));
            sizes.add(new Filter(2, "", App.getInstance().getLocalizedContext().getString(R.string.size_300k)));
            sizes.add(new Filter(3, "", App.getInstance().getLocalizedContext().getString(R.string.size_400k)));
            sizes.add(new Filter(4, "", App.getInstance().getLocalizedContext().getString(R.string.size_500k)));
            sizes.add(searchFilter.getSelectedSize());
        }

        return sizes;
    }

    @Bindable
    public List<Filter> getSortPeriods() {
        return searchFilter.getSort().getSubFilters();
    }

    @Bindable
    public List<Filter> getSortTypes() {
        // A new list is made on each call, but the order is fixed, so spinner positions from an
        // earlier call still index the same sorts.
        sortTypes = new ArrayList<>();

        // Если изменить локаль, то обновить и сабфильтры
        if (rateFilterTop.getSubFilters().isEmpty() || !rateFilterTop.getSubFilters().get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.sort_period_current))) {
            rateFilterTop.getSubFilters().clear();
            rateFilterTop.getSubFilters().add(new Filter(0, "0", App.getInstance().getLocalizedContext().getString(R.string.sort_period_current)));
            rateFilterTop.getSubFilters().add(new Filter(0, "1", App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday)));
            rateFilterTop.getSubFilters().add(new Filter(0, "7", App.getInstance().getLocalizedContext().getString(R.string.sort_period_7days)));
            rateFilterTop.getSubFilters().add(new Filter(0, "30", App.getInstance().getLocalizedContext().getString(R.string.sort_period_30days)));
            rateFilterTop.getSubFilters().add(new Filter(0, "364", App.getInstance().getLocalizedContext().getString(R.string.sort_period_year)));
            rateFilterTop.getSubFilters().add(new Filter(0, "0", App.getInstance().getLocalizedContext().getString(R.string.sort_period_current)));
        }

        if (rateFilterBestsellers.getSubFilters().isEmpty() || !rateFilterTop.getSubFilters().get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday))) {
            rateFilterBestsellers.getSubFilters().clear();
            rateFilterBestsellers.getSubFilters().add(new Filter(0, "1", App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday)));
            rateFilterBestsellers.getSubFilters().add(new Filter(0, "7", App.getInstance().getLocalizedContext().getString(R.string.sort_period_7days)));
            rateFilterBestsellers.getSubFilters().add(new Filter(0, "30", App.getInstance().getLocalizedContext().getString(R.string.sort_period_30days)));
            rateFilterBestsellers.getSubFilters().add(new Filter(0, "364", App.getInstance().getLocalizedContext().getString(R.string.sort_period_year)));
            rateFilterBestsellers.getSubFilters().add(new Filter(0, "1", App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday)));
        }
        // A fresh SearchFilter has no sort yet; it gets the top sort and that sort's first period
        // here, which the other getters that read getSort() depend on.
        if (searchFilter.getSort() == null) {
            searchFilter.setSort(rateFilterTop);
            searchFilter.setSortPeriod(searchFilter.getSort().getSubFilters().get(0));
        }

        // Rental is never added, so it can only be chosen through the rental collection, not the
        // sort spinner.
        sortTypes.add(rateFilterTop);
        sortTypes.add(rateFilterBestsellers);


        if (rateFilterNewer.getSubFilters().isEmpty() || !rateFilterNewer.getSubFilters().get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.sort_period_current))) {
            rateFilterNewer.getSubFilters().clear();
            rateFilterNewer.getSubFilters().add(new Filter(0, "1", App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday)));
            rateFilterNewer.getSubFilters().add(new Filter(0, "7", App.getInstance().getLocalizedContext().getString(R.string.sort_period_7days)));
            rateFilterNewer.getSubFilters().add(new Filter(0, "30", App.getInstance().getLocalizedContext().getString(R.string.sort_period_30days)));
            rateFilterNewer.getSubFilters().add(new Filter(0, "364", App.getInstance().getLocalizedContext().getString(R.string.sort_period_year)));
            rateFilterNewer.getSubFilters().add(new Filter(0, "1", App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday)));
        }
        sortTypes.add(rateFilterNewer);

        if (rateFilterPopular.getSubFilters().isEmpty() || !rateFilterPopular.getSubFilters().get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.sort_period_current))) {
            rateFilterPopular.getSubFilters().clear();
            rateFilterPopular.getSubFilters().add(new Filter(0, "1", App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday)));
            rateFilterPopular.getSubFilters().add(new Filter(0, "7", App.getInstance().getLocalizedContext().getString(R.string.sort_period_7days)));
            rateFilterPopular.getSubFilters().add(new Filter(0, "30", App.getInstance().getLocalizedContext().getString(R.string.sort_period_30days)));
            rateFilterPopular.getSubFilters().add(new Filter(0, "364", App.getInstance().getLocalizedContext().getString(R.string.sort_period_year)));
            rateFilterPopular.getSubFilters().add(new Filter(0, "1", App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday)));
        }
        sortTypes.add(rateFilterPopular);


        if (rateFilterComments.getSubFilters().isEmpty() || !rateFilterComments.getSubFilters().get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.sort_period_current))) {
            rateFilterComments.getSubFilters().clear();
            rateFilterComments.getSubFilters().add(new Filter(0, "1", App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday)));
            rateFilterComments.getSubFilters().add(new Filter(0, "7", App.getInstance().getLocalizedContext().getString(R.string.sort_period_7days)));
            rateFilterComments.getSubFilters().add(new Filter(0, "30", App.getInstance().getLocalizedContext().getString(R.string.sort_period_30days)));
            rateFilterComments.getSubFilters().add(new Filter(0, "364", App.getInstance().getLocalizedContext().getString(R.string.sort_period_year)));
            rateFilterComments.getSubFilters().add(new Filter(0, "1", App.getInstance().getLocalizedContext().getString(R.string.sort_period_yesterday)));
        }
        sortTypes.add(rateFilterComments);
        sortTypes.add(rateFilterComments);

        return sortTypes;
    }

    @Bindable
    public Collection getTopCollection() {
        return new Collection(App.getInstance().getLocalizedContext().getString(R.string.collections_top), rateFilterTop);
    }

    /**
     * Same placeholder and rebuild pattern; the type strings are "any" for the placeholder and
     * "novel" and "story" for the two types, and a rebuild resets the type selection.
     */
    public List<Filter> getTypes() {
        if (types == null || !types.get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked))) {
            types = new ArrayList<>();
            searchFilter.setSelectedType(new Filter(0, "any", App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked)));
            types.add(searchFilter.getSelectedType());
            types.add(new Filter(1, "novel", App.getInstance().getLocalizedContext().getString(R.string.type_novel)));
            types.add(new Filter(2, "story", App.getInstance().getLocalizedContext().getString(R.string.type_story)));
            types.add(searchFilter.getSelectedType());

        }

        return types;
    }

    /**
     * Same placeholder and rebuild pattern, with ids 1 to 4 for the update periods; a rebuild
     * resets the update-period selection.
     */
    public List<Filter> getUpdatePeriods() {
        if (updatedPeriods == null || !updatedPeriods.get(0).getName().equals(App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked))) {
            updatedPeriods = new ArrayList<>();
            searchFilter.setSelectedUpdatePeriod(new Filter(0, "", App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked)));
            updatedPeriods.add(searchFilter.getSelectedUpdatePeriod());
            updatedPeriods.add(new Filter(1, "", App.getInstance().getLocalizedContext().getString(R.string.last_update_today)));
            updatedPeriods.add(new Filter(2, "", App.getInstance().getLocalizedContext().getString(R.string.last_update_yesterday)));
            updatedPeriods.add(new Filter(3, "", App.getInstance().getLocalizedContext().getString(R.string.last_update_7_days)));
            updatedPeriods.add(new Filter(4, "", App.getInstance().getLocalizedContext().getString(R.string.last_update_30_days)));
            updatedPeriods.add(searchFilter.getSelectedUpdatePeriod());
        }
        return updatedPeriods;
    }

    @Bindable
    public boolean isFilterChanged() {
        return !getSearchFilter().equals(lastFilter);
    }

    @Bindable
    public boolean isHasFilters() {
        return hasFilters;
    }

    @Bindable
    public boolean isInterestsBasedVisible() {
        return interestsBasedCatalogEnabled && (searchFilter.getSort().getId() == rateFilterTop.getId() || searchFilter.getSort().getId() == rateFilterPopular.getId() || searchFilter.getSort().getId() == rateFilterNewer.getId() || searchFilter.getSort().getId() == rateFilterComments.getId()) && (searchFilter.getSelectedGenre() == null || searchFilter.getSelectedGenre().getId() == null);
    }

    @Bindable
    public boolean isResetAvailable() {
        SearchFilter sf = getSearchFilter();

        return sf != null && sf.canReset();
    }

    @Bindable
    public boolean isSearchInputVisible() {
        return searchInputVisible;
    }

    /**
     * Returns one page of books for the current filter. A filter that is not ready, or a feed that
     * is already exhausted, yields an empty Observable. Passing refresh restarts from offset 0 and
     * clears noMorePages.
     */
    public Observable<List<Book>> loadBooks(boolean refresh) {
        if (!searchFilter.isReady()) {
            return Observable.empty();
        }

        if (refresh) {
            offset = 0;
            noMorePages = false;
        }


        if (!noMorePages) {
            // The copy becomes lastFilter so later edits to the live filter make isFilterChanged
            // true. Analytics are logged only for the first page.
            final SearchFilter filter = new SearchFilter(searchFilter);
            lastFilter = filter;
            if (offset == 0) {
                logAnalytics(filter);
            }

            // The request is built from the live searchFilter, while lastFilter holds the copy
            // taken just before.
            return dataManager.searchBooks(searchFilter, offset)
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) throws Exception {
                            // Clearing lastFilter makes isFilterChanged report a change, so the
                            // current filter reads as not yet loaded. Network errors (IOException)
                            // additionally post a navigator action.
                            lastFilter = null;
                            if (error instanceof IOException) {
                                navigator.post(new Action(-202));
                            }
                        }
                    })
                    .doOnNext(new Consumer<List<Book>>() {
                        @Override
                        public void accept(List<Book> books) throws Exception {
                            // An empty first page does not set noMorePages, so a later call
                            // without refresh asks for offset 0 again. For example, pages of 20
                            // and 20 followed by an empty page leave offset at 40 with noMorePages
                            // true.
                            if (books.isEmpty()) {
                                if (offset != 0)
                                    noMorePages = true;
                            } else {
                                // The offset advances by the number of books actually received,
                                // not by a fixed page size.
                                offset += books.size();
                            }

                        }
                    });
        } else {
            return Observable.empty();
        }
    }
    /**
     * Logs at most one event per first-page request, in priority order: rental sort, then a picked
     * genre, then the sort type as a collection. For example, sort "rate" with a genre whose id is
     * set logs search_by_genre with the genre name and nothing else.
     */
    private void logAnalytics(SearchFilter searchFilter) {
        boolean analyticsEventDetected = false;

        if (searchFilter!=null && searchFilter.getSort()!=null && searchFilter.getSort().getType()!=null && searchFilter.getSort().getType().equals("rental")){
            analyticsEventDetected = true;
            Map<String, String> analyticsParams = new HashMap<>();
            // The rental event is logged even without a genre name; the parameter map is then
            // empty.
            if (searchFilter.getSelectedGenre()!=null && searchFilter.getSelectedGenre().getName()!=null)
            analyticsParams.put(FirebaseAnalytics.Param.ITEM_NAME, searchFilter.getSelectedGenre().getName());
            analyticsHelper.logEvent("search_rental", analyticsParams);
        }
        if (!analyticsEventDetected && searchFilter!=null && searchFilter.getSelectedGenre() != null && searchFilter.getSelectedGenre().getId() != null && searchFilter.getSelectedGenre().getName() != null){
            analyticsEventDetected = true;
            Map<String, String> analyticsParams = new HashMap<>();
            analyticsParams.put(FirebaseAnalytics.Param.ITEM_NAME, searchFilter.getSelectedGenre().getName());
            analyticsHelper.logEvent("search_by_genre", analyticsParams);
        }
        // Reached only when neither of the earlier events fired, and it logs the raw sort type
        // string, such as "latest", as the item name.
        if (!analyticsEventDetected && searchFilter!=null && searchFilter.getSort()!=null && searchFilter.getSort().getType()!=null){
            Map<String, String> analyticsParams = new HashMap<>();
            analyticsParams.put(FirebaseAnalytics.Param.ITEM_NAME, searchFilter.getSort().getType());
            analyticsHelper.logEvent("search_by_collection", analyticsParams);
        }
    }

    @Override
    public void onAttach(Context context, boolean reset ) {
        super.onAttach(context, reset);
        // Rebuilds the sort filters and lists on every attach, so names follow a language change
        // made while detached.
        refresh();
        // Retries the genre fetch for a logged-in user when an earlier fetch never filled the
        // list, for example after an error or a login since construction.
        if (authVO.getUser()!=null && (genres==null || genres.isEmpty())){
            getData();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void openRentalBooks() {
        // Applies the rental collection as a new sort through setNewFilter, which also reloads the
        // books unless a load is in progress.
        setNewFilter(getRentalCollection());
    }

    public void openSearchDialog(View view) {
        analyticsHelper.logUiEvent("Search");
        // errorHelper returns a replacement action when opening the dialog is not allowed; null
        // means the dialog may open, so the plain action is posted.
        Action action =
                errorHelper.getActionWhenNoAllowed(-231);
        if (action == null) {
            navigator.post(new Action(-231));
        } else {
            navigator.post(action);
        }
    }

    public void openSearchFilters(View view) {
        // Offline mode posts a different action instead of opening the filters screen.
        if (!networkStateProvider.getNetworkState().isOfflineMode()) {
            navigator.post(new Action(-23));
        } else {
            navigator.post(new Action(-214));
        }
    }

    /**
     * Recreates the six sort filters with ids 1 to 6 and fixed type strings, naming them through a
     * context wrapped with the user's locale, or through the app's localized context when no
     * locale is set. It then re-checks the genre placeholders and calls every list getter so each
     * rebuilds itself if its placeholder text changed. The filters must be created first, because
     * getCollection and getSortTypes read them.
     */
    public void refresh() {
        if (settingsVO!=null && settingsVO.getLocale() != null) {
            Context context = LocaleContextWrapper.Factory.wrap(App.getInstance(), settingsVO.getLocale());
            rateFilterTop = new Filter(1, "rate", context.getString(R.string.sort_top));
            rateFilterNewer = new Filter(2, "latest", context.getString(R.string.sort_new));
            rateFilterPopular = new Filter(3, "popular", context.getString(R.string.sort_popular));
            rateFilterComments = new Filter(4, "comments", context.getString(R.string.sort_comments));
            rateFilterRental = new Filter(5, "rental", context.getString(R.string.sort_rental));
            rateFilterBestsellers = new Filter(6, "best", context.getString(R.string.collections_best_seller));

        } else {
            rateFilterTop = new Filter(1, "rate", App.getInstance().getLocalizedContext().getString(R.string.sort_top));
            rateFilterNewer = new Filter(2, "latest", App.getInstance().getLocalizedContext().getString(R.string.sort_new));
            rateFilterPopular = new Filter(3, "popular", App.getInstance().getLocalizedContext().getString(R.string.sort_popular));
            rateFilterComments = new Filter(4, "comments", App.getInstance().getLocalizedContext().getString(R.string.sort_comments));
            rateFilterRental = new Filter(5, "rental", App.getInstance().getLocalizedContext().getString(R.string.sort_rental));
            rateFilterBestsellers = new Filter(6, "best", App.getInstance().getLocalizedContext().getString(R.string.collections_best_seller));
        }
        checkGenresLang();
        getUpdatePeriods();
        getCollection();
        getTypes();
        getSizes();
        getComments();
        getLikes();
        getAddedIntervals();
        getSortTypes();
    }

    public void refreshGenres() {
        getData();
    }

    /**
     * Writes straight into searchFilter without notifying; getSelectedFilters, isFilterChanged and
     * isResetAvailable show it the next time they are evaluated.
     */
    public void setFinishedOnly(boolean finished) {
        searchFilter.setFinishedOnly(finished);
    }

    /**
     * Builds a new list with the "nothing picked" placeholder at index 0 and at the end, and
     * resets the selected genre to that placeholder. checkGenresLang relies on both positions.
     * notifyPropertyChanged(BR._all) refreshes every binding.
     */
    public void setGenres(List<Genre> genres_list) {
        genres = new ArrayList<>();
        searchFilter.setSelectedGenre(new Genre(null, 0, App.getInstance().getLocalizedContext().getString(R.string.catalog_nothing_picked), "", 1, 1, 0, 1));
        genres.add(searchFilter.getSelectedGenre());
        genres.addAll(genres_list);
        genres.add(searchFilter.getSelectedGenre());
        notifyPropertyChanged(BR._all);
    }

    /**
     * Reuses the same list instance, so bindings that hold it see the new contents after the
     * notification.
     */
    public void setGenresRoot(List<Genre> genresRoot) {
        if (this.genresRoot == null)
            this.genresRoot = new ArrayList<>();
        this.genresRoot.clear();
        this.genresRoot.addAll(genresRoot);
        notifyPropertyChanged(116);
    }

    /**
     * Called from getSelectedFilters each time that getter is evaluated, so the flag always
     * follows the last summary that was built.
     */
    public void setHasFilters(boolean hasFilters){
        this.hasFilters = hasFilters;
        notifyPropertyChanged(120);
    }

    /**
     * Writes into searchFilter without notifying or reloading; the new value is used by the next
     * loadBooks call.
     */
    public void setIsInterestsBased(boolean interestsBased) {
        searchFilter.setInterestsBased(interestsBased);
    }

    /**
     * Only takes effect while searchFilter is not ready; once it is, later calls leave both the
     * filter and the enabled flag unchanged. Otherwise it sets both from the same value, rebinds
     * everything and reloads the books.
     */
    public void setIsInterestsBasedAvailable(boolean available) {
        if (searchFilter.isReady()) return;
        searchFilter.setInterestsBased(available);
        interestsBasedCatalogEnabled = available;
        notifyPropertyChanged(BR._all);
        catalogVO.loadBooks(true);
    }

    public void setIsNotInLibrary(boolean notInLibrary) {
        searchFilter.setNotInLibrary(notInLibrary);
    }

    /**
     * A Collection sets the sort and, if that sort has subfilters, its first period; a Genre sets
     * the selected genre. Any other object only triggers the rebind. Books are reloaded unless
     * catalogVO is already loading, in which case the new filter is used only by a later load.
     */
    public void setNewFilter(Object o){
        if (o instanceof Collection){
            Collection collection = (Collection)o;
            searchFilter.setSort(collection.getSort());
            if (!((Collection)o).getSort().getSubFilters().isEmpty()) {
                searchFilter.setSortPeriod(collection.getSort().getSubFilters().get(0));
            }
        }
        if (o instanceof Genre){
            Genre genre = (Genre) o;
            searchFilter.setSelectedGenre(genre);
        }
        notifyPropertyChanged(BR._all);
        if (!catalogVO.isProgress())
            catalogVO.loadBooks(true);

    }

    public void setSearchInputVisible(boolean searchInputVisible){
        this.searchInputVisible = searchInputVisible;
        // Notifies the generated binding id for the search-input visibility, so the bound view
        // shows or hides the field.
        notifyPropertyChanged(277);
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        // Setting the empty string here, as clearInputClick does, notifies the binding so the text
        // box is emptied.
        notifyPropertyChanged(278);
    }

    /**
     * Prefers the full Genre object known to catalogVO. If there is none, only the id is stored
     * through SearchFilter's id setter; the name is then unknown to getSelectedFilters.
     */
    public void setSelectedGenre(Integer genreId) {
        Genre genre = catalogVO.getGenre(genreId);
        if (genre == null)
            searchFilter.setSelectedGenre(genreId);
        else
            searchFilter.setSelectedGenre(genre);
        notifyPropertyChanged(262);
    }

    /**
     * Like the other flag setters, it writes into searchFilter without notifying or reloading.
     */
    public void setShowDemos(boolean showDemos) {
        searchFilter.setShowDemos(showDemos);
    }
}
