/*
 * Drives the main page: it loads the showcase widgets and three shared book lists (recommended,
 * library updates and last viewed), and keeps a fallback list of offline widgets as JSON in the
 * default SharedPreferences. The constructor and refresh() both rebuild the offline widgets from
 * stored or default JSON. They also subscribe to the offline recommended and last-viewed streams,
 * which refill the shared lists and notify observers. getData() maps each showcase emission
 * through the same WidgetBooksAssigner that holds those lists, then saves its LIBRARY, RECOMMENDED
 * and LastViewed widgets for later offline use. Genres are loaded, filtered by their active and
 * adult flags, and offered for the dropdown and for genre clicks.
 */
package com.solranex.viewmodel.viewObject.main_page;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import id.GenreAdapter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solranex.App;
import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.Genre;
import com.solranex.shared.domain.catalog.GetGenres;
import com.solranex.util.GenericListDiffCallback;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.BookItemVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.widget.DropdownView;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import kotlin.Unit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.state.Result;

import app.transform.WidgetBooksAssigner;

@Singleton
@SuppressWarnings("unused")
public class MainPageVO extends ShowcaseVO {
  /**
   * The offline streams in getOfflineData refill this list and clear() empties it. The same list
   * object is handed to offlineWidgetsContentMapper, so it must be cleared and refilled in place,
   * never reassigned.
   */
  private List<BookItemVO> recommendedBooks = new ArrayList<>();
  private List<BookItemVO> lastViewedBooks = new ArrayList<>();
  /**
   * This list is passed to the mapper with the other two, but within this class it is only
   * cleared.
   */
  private List<BookItemVO> libraryUpdate = new ArrayList<>();
  /**
   * The fallback widgets for offline display, rebuilt from preferences in the constructor and
   * after each successful showcase load.
   */
  private ArrayList<WidgetVO> offlineWidgets = new ArrayList<>();
  private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  private String sharedPreferenceTagOfflineWidgets = "offline_widgets";

  /**
   * Set to the settings language stamp on each successful showcase load.
   */
  private String mainLanguage = "";

  @Inject protected DataManager dataManager;

  @Inject protected SearchVO searchVO;

  @Inject protected SettingsVO settingsVO;

  @Inject NetworkUtils networkUtils;

  @Inject GetGenres getGenres;

  /**
   * Built once around the three book lists and applied both to the stored offline widgets and to
   * every showcase emission in getData.
   */
  private final WidgetBooksAssigner offlineWidgetsContentMapper;

  private long lastUpdatedTime;

  private List<Genre> genres = new ArrayList<>();
  /**
   * Keyed by genre id as a string. It is filled inside the map() step, which runs on the io
   * scheduler, while onGenreClick reads it, which is why the map is synchronized.
   */
  private Map<String, com.solranex.model.dto.Genre> genresMap =
      Collections.synchronizedMap(new HashMap<String, com.solranex.model.dto.Genre>());

  /**
   * Kept so that getOfflineData can dispose the previous subscriptions before subscribing again,
   * which stops listeners from piling up on each refresh.
   */
  private Disposable offlineRecommendedDisposable;
  private Disposable offlineLastViewedDisposable;

  @Inject
  public MainPageVO() {
    super();
    // Injection must come first, because the mapper setup and getOfflineData below use injected
    // members such as dataManager.
    App.getAppComponent().inject(this);
    offlineWidgetsContentMapper =
      new WidgetBooksAssigner(recommendedBooks, libraryUpdate, lastViewedBooks);
    offlineWidgets.clear();
    // The mapper is applied to the stored or default structure so that the offline widgets point
    // at the shared book lists.
    offlineWidgets.addAll(offlineWidgetsContentMapper.apply(createOfflineWidgets()));
    getOfflineData();
  }

  /**
   * Starts from the current offline structure, stored or default, and swaps in each showcase
   * widget of one of the three offline types; other types are ignored. Example: a showcase holding
   * one RECOMMENDED widget and two widgets of other types saves the stored LIBRARY and LastViewed
   * entries plus that RECOMMENDED widget.
   */
  private void backupOfflineStructure(List<WidgetVO> showcase){
    List<WidgetVO> defaultOffline = createOfflineWidgets();
    for(WidgetVO widgetVO: showcase){
      if(widgetVO.getType().equals("LIBRARY") || widgetVO.getType().equals("RECOMMENDED")
              || widgetVO.getType().equals("LastViewed")){

        defaultOffline = replaceOfflineWidget(defaultOffline, widgetVO);
      }
    }
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    String offlineWidgetsSerializable = gson.toJson(defaultOffline);
    // apply() queues the write without blocking the caller.
    preferences.edit().putString(sharedPreferenceTagOfflineWidgets, offlineWidgetsSerializable)
            .apply();
  }

  private List<WidgetVO> createOfflineWidgets(){
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    // The default list of the three offline types, named from the localized context at the time of
    // the call.
    String defaultOfflineWidgets =
            "[" +
              "{\"name\":\"" + App.getInstance().getLocalizedContext().getString(R.string.library_updates) + "\"" + "," +
              "\"type\":\"LIBRARY\"," +
              "\"moreUrl\":null," +
              "\"description\":null" +
              "}," +
              "{\"name\":\"" + App.getInstance().getLocalizedContext().getString(R.string.recommended) + "\"" + "," +
              "\"type\":\"RECOMMENDED\"," +
              "\"moreUrl\":null," +
              "\"description\":null" +
              "}," +
              "{\"name\":\"" + App.getInstance().getLocalizedContext().getString(R.string.last_viewed) + "\"" +"," +
              "\"type\":\"LastViewed\"," +
              "\"moreUrl\":null," +
              "\"description\":null" +
              "}" +
            "]";

    // A stored value takes precedence, and the default is used only when nothing is stored under
    // the key.
    String offlineWidgetsFromMind = preferences.getString(sharedPreferenceTagOfflineWidgets,
            defaultOfflineWidgets);
    List<WidgetVO> widgets = gson.fromJson(offlineWidgetsFromMind,
            new TypeToken<List<WidgetVO>>(){}.getType());

    // Falls back to the default structure when the stored list is incomplete.
    if(widgets != null && widgets.size() < 3){
      // Example: a stored list with two entries is replaced by the three defaults, while a list of
      // three or more is kept. A null parse result skips this check and is returned as null.
      widgets = gson.fromJson(defaultOfflineWidgets,
              new TypeToken<List<WidgetVO>>(){}.getType());

    }
    return widgets;
  }

  private void loadGenres() {
    // With no user, adult-only genres are treated as not allowed.
    final boolean userIsAdult = authVO.getUser() != null ? authVO.getUser().getIsAdult() : false;
    // Any result other than Success skips loading, and the previous genres stay in place.
    Result<Single<List<? extends com.solranex.model.dto.Genre>>> genresResult = getGenres.invoke(Unit.INSTANCE);
    if (genresResult instanceof Result.Success) {
      ((Result.Success<Single<List<? extends com.solranex.model.dto.Genre>>>) genresResult).getData()
          .map(
              new Function<List<? extends com.solranex.model.dto.Genre>, List<? extends com.solranex.model.dto.Genre>>() {
                @Override
                public List<? extends com.solranex.model.dto.Genre> apply(List<? extends com.solranex.model.dto.Genre> genres)
                    throws Exception {
                  List<com.solranex.model.dto.Genre> genresData = new ArrayList<>();
                  for (com.solranex.model.dto.Genre genre : genres) {
                    if (genre.getActive() != 1) {
                      // вывод только активных жанров
                      continue;
                    }

                    // Adult-only genres pass only for adult users, and a genre whose adultOnly
                    // value is neither 0 nor 1 is dropped.
                    if (userIsAdult && genre.getAdultOnly() == 1) {
                      genresData.add(genre);
                    } else if (genre.getAdultOnly() == 0) {
                      genresData.add(genre);
                    }

                    // The map receives every active genre, including ones filtered out above, so
                    // onGenreClick can look up any active id.
                    genresMap.put(String.valueOf(genre.getId()), genre);
                  }
                  return genresData;
                }
              })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleObserver<List<? extends com.solranex.model.dto.Genre>>() {
            @Override
            public void onError(Throwable e) {
              // Failures are only logged and the current genre list is left unchanged.
              e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<? extends com.solranex.model.dto.Genre> genresData) {
              // The cast matches the element type that the map() step above builds.
              setGenres(mapGenres((List<com.solranex.model.dto.Genre>) genresData));
            }
          });
    }
  }

  private List<Genre> mapGenres(List<com.solranex.model.dto.Genre> genresDto){
    List<Genre> listGenres = new ArrayList<>();
    Genre genre;
    for(com.solranex.model.dto.Genre rawGenre: genresDto){
      // Ids are converted to strings so that they match genresMap keys, and a parent id of 0 marks
      // a top-level genre.
      genre = new Genre(String.valueOf(rawGenre.getId()), String.valueOf(rawGenre.getParentId()), rawGenre.getName(),
              rawGenre.getActive() == 1, rawGenre.getAdultOnly() == 1, rawGenre.getPriority(),
              rawGenre.getParentId() == 0);
      listGenres.add(genre);
    }
    return listGenres;
  }

  /**
   * Genres load asynchronously. super.clear() runs ShowcaseVO's clear rather than this class's
   * override, so the book lists survive until the offline streams emit. The offline subscriptions
   * are renewed before the online load starts.
   */
  private void refresh() {
    loadGenres();
    super.clear();
    getOfflineData();
    getData();
  }

  /**
   * Keeps the order and length of the input, replacing every entry of the matching type. If no
   * entry matches, an equal copy comes back.
   */
  private List<WidgetVO> replaceOfflineWidget(List<WidgetVO> offlineWidgets, WidgetVO baseWidget){
    List<WidgetVO> updatedWidgets = new ArrayList<>();
    for(WidgetVO offlineWidget: offlineWidgets){
      if(offlineWidget.getType().equals(baseWidget.getType())){
        updatedWidgets.add(baseWidget);
      } else {
        updatedWidgets.add(offlineWidget);
      }
    }
    return updatedWidgets;
  }

  /**
   * Hides the dropdown when it has no entries view. When entries exist but have no adapter,
   * nothing happens. The adapter is cast to GenreAdapter.
   */
  public static void setDropdownEntries(DropdownView dropdownView, List<Genre> genres) {
    if (dropdownView.getEntries() != null) {
      if (dropdownView.getEntries().getAdapter() != null) {
        ((GenreAdapter) dropdownView.getEntries().getAdapter()).submitList(genres);
      }
    } else {
      dropdownView.setVisibility(View.GONE);
    }
  }

  private void setGenres(List<Genre> genres) {
    this.genres = genres;
    // The list is replaced rather than changed in place, so observers must reread it after this
    // notification.
    notifyPropertyChanged(114);
  }

  // Translating offline widget names into the current language.
  private void translateOfflineWidgetsIfNeeded(){
    try {
      // Only the first widget's name is compared with the current library-updates string, and a
      // match means all names are left as they are. An empty list or a null name is caught below,
      // which also leaves the names unchanged.
      if(!offlineWidgets.get(0).getName().equals(App.getInstance().getLocalizedContext()
              .getString(R.string.library_updates))){
        String name;
        for (WidgetVO widgetVO : offlineWidgets) {
          name = widgetVO.getName();
          // Widgets of other types keep their current names.
          switch (widgetVO.getType()) {
            case "LIBRARY":
              name = App.getInstance().getLocalizedContext().getString(R.string.library_updates);
              break;
            case "RECOMMENDED":
              name = App.getInstance().getLocalizedContext().getString(R.string.recommended);
              break;
            case "LastViewed":
              name = App.getInstance().getLocalizedContext().getString(R.string.last_viewed);
              break;

          }
          widgetVO.setName(name);
        }
      }
    }catch (NullPointerException | IndexOutOfBoundsException e){
      e.printStackTrace();
    }
  }

  @Override
  public void clear() {
    // Empties the book lists in place after the parent state, so the mapper keeps seeing the same
    // list objects.
    super.clear();
    if (recommendedBooks != null) {
      recommendedBooks.clear();
    }
    if (libraryUpdate != null) {
      libraryUpdate.clear();
    }
    if (lastViewedBooks != null) {
      lastViewedBooks.clear();
    }
  }

  @Override
  void getData() {
    // Resets the status flags before the load, so a previous failure screen is hidden while
    // loading.
    setProgress(true);
    setNoContent(false);
    setNoContentFail(false);
    dataManager.getShowcase()
        .map(offlineWidgetsContentMapper)
          .doOnNext(new Consumer<List<WidgetVO>>() {
            @Override
            public void accept(List<WidgetVO> widgetVOS) {
              backupOfflineStructure(widgetVOS);
            }
          })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<WidgetVO>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(List<WidgetVO> widgetVOS) {
            mainLanguage = settingsVO.getLangStamp();
            // The offline list is refilled here, on the main thread, as the page may be showing it.
            offlineWidgets.clear();
            offlineWidgets.addAll(offlineWidgetsContentMapper.apply(createOfflineWidgets()));
            setWidgets(widgetVOS);
            setProgress(false);
            // Recorded only on success, and the error path leaves it untouched.
            lastUpdatedTime = System.currentTimeMillis();
          }

          @Override
          public void onError(Throwable e) {
            setProgress(false);
            // A failure ends the progress and shows the failure state before the error is passed
            // to handleError.
            if (!isNoContentFail()) {
              setNoContentFail(true);
            }
            handleError(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @SuppressWarnings({
    "unused",
    "WeakerAccess"
  })
  public List<Genre> getGenres() {
    return genres;
  }

  @Override
  protected void noContent() {
  }

  public void getOfflineData() {
    // Disposing first means a repeated call leaves only one active subscription per stream.
    if (offlineRecommendedDisposable != null) offlineRecommendedDisposable.dispose();
    if (offlineLastViewedDisposable != null) offlineLastViewedDisposable.dispose();
    // Recommended emissions are debounced by 200 ms, so a burst produces one update, while
    // last-viewed emissions are not debounced.
    dataManager.getOfflineRecommended()
        .debounce(200L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<BookItemVO>>() {
          @Override
          public void onSubscribe(Disposable d) {
            offlineRecommendedDisposable = d;
          }

          @Override
          public void onNext(List<BookItemVO> bookItemVOS) {
            // Each widget is copied before the book lists change, so the diff compares the content
            // as it was with the content as it is now.
            List<WidgetVO> oldList = new ArrayList<>();
            for (WidgetVO widgetVO : widgets) {
              oldList.add(new WidgetVO(widgetVO));
            }
            recommendedBooks.clear();
            recommendedBooks.addAll(bookItemVOS);
            // A diff the list has not been given yet (new showcase widgets) is kept: one taken
            // from the snapshot above already holds them and would tell the list nothing.
            if (getDiffResult() == null)
              setDiffResult(DiffUtil.calculateDiff(new GenericListDiffCallback<>(oldList, widgets),
                false));
            notifyPropertyChanged(357);
            notifyPropertyChanged(218);
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
          }

          @Override
          public void onComplete() {

          }
        });

    dataManager.getOfflineLastViewed().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<BookItemVO>>() {
      @Override
      public void onSubscribe(Disposable d) {
        offlineLastViewedDisposable = d;
      }

      @Override
      public void onNext(List<BookItemVO> bookItemVOS) {
        // Same steps as the recommended handler, for the last-viewed list.
        List<WidgetVO> oldList = new ArrayList<>();
        for (WidgetVO widgetVO : widgets) {
          oldList.add(new WidgetVO(widgetVO));
        }
        lastViewedBooks.clear();
        lastViewedBooks.addAll(bookItemVOS);
        if (getDiffResult() == null)
          setDiffResult(DiffUtil.calculateDiff(new GenericListDiffCallback<>(oldList, widgets),
            false));
        notifyPropertyChanged(357);
        notifyPropertyChanged(218);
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
   * Names are refreshed to the current language only when the list is not empty.
   */
  public List<WidgetVO> getOfflineWidgets(){
    if(offlineWidgets != null && !offlineWidgets.isEmpty()){
      translateOfflineWidgetsIfNeeded();
    }
    return offlineWidgets;
  }

  @Override protected void noContentFail(Throwable throwable) {
    super.noContentFail(throwable);
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  @SuppressWarnings("unused")
  public void onGenreClick(Genre genre) {
    // With no blocking action, the search filters are reset to the clicked genre and the page
    // navigates. Otherwise the blocking action is posted instead. An id missing from genresMap
    // passes null to setNewFilter.
    if(errorHelper.getActionWhenNoAllowed(-26) == null) {
      searchVO.clearFilters();
      searchVO.setNewFilter(genresMap.get(genre.getId()));
      navigator.post(new ActionRelay.Action(-26));
    }else{
      navigator.post(errorHelper.getActionWhenNoAllowed(-26));
    }
  }

  @SuppressWarnings("UnusedParameters, unused")
  public void onResume() {
    // Every resume reloads genres, the offline lists and the showcase.
    refresh();
  }

  @Override
  public void retryableRetry(View view) {
    // retry_load leaves offline mode only when a connection exists, but it navigates either way.
    // btnGoToOnline always leaves offline mode. Other view ids do nothing.
    switch (view.getId()) {
      case R.id.retry_load:
        if (networkUtils.isConnected()) {
          networkStateProvider.getNetworkState().setOfflineMode(false);
        }
        navigator.post(new ActionRelay.Action(-38));
        break;
      case R.id.btnGoToOnline:
        networkStateProvider.getNetworkState().setOfflineMode(false);
        navigator.post(new ActionRelay.Action(-38));
        break;
    }
  }
}
