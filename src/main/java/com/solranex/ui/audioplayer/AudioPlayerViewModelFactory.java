/*
 * Creates AudioPlayerViewModel objects for Dagger. The constructor stores providers for the
 * Application, for use cases covering tracks, library records, likes, author and artist follows,
 * speeds, downloads and available space, and for Config, NetworkUtils, a CoroutineDispatcher, an
 * AuthVO, AudioPlayerControls, AudioAnalytics and a NetworkStateDelegate. get() reads each
 * provider once, left to right, and hands the values to newInstance, which passes them in the same
 * order to the view model constructor. create is a static copy of the constructor. The field list
 * and the three parameter lists share one order, and that shared order keeps each dependency in
 * its slot.
 */
package com.solranex.ui.audioplayer;

import android.app.Application;

import com.solranex.config.Config;
import com.solranex.domain.audio.audiodownloads.GetAvailableSpaceUseCase;
import com.solranex.domain.audio.audiodownloads.IsAudioDownloadAllowedUseCase;
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsUseCase;
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadsUseCase;
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadsUseCase;
import com.solranex.domain.audio.audiolibrary.AudioLibrarySuggestionUseCase;
import com.solranex.domain.audio.audiotracks.GetAudioSpeedsUseCase;
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksUseCase;
import com.solranex.domain.books.SetBookLikedUseCase;
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCase;
import com.solranex.domain.libraryrecords.LoadIsLibraryRecordExistsUseCase;
import com.solranex.ui.audioplayercommon.AudioPlayerControls;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.author.usecase.IsAuthorFollowedUseCase;
import app.author.usecase.SetAuthorFollowedUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import artist.IsArtistFollowedUseCase;
import artist.SetArtistFollowedUseCase;
import network.NetworkStateDelegate;
import com.solranex.analytics.AudioAnalytics;

/**
 * Builds AudioPlayerViewModel from 23 providers.
 */
public final class AudioPlayerViewModelFactory implements Factory<AudioPlayerViewModel> {
  /**
   * Position 1 in every parameter list here; the Application is the first value fetched by get().
   */
  private final Provider<Application> applicationProvider;

  /**
   * Position 2; supplies the LoadAndObserveAudioTracksUseCase.
   */
  private final Provider<LoadAndObserveAudioTracksUseCase> loadAndObserveAudioTracksUseCaseProvider;

  /**
   * Position 3; supplies the LoadIsLibraryRecordExistsUseCase.
   */
  private final Provider<LoadIsLibraryRecordExistsUseCase> loadIsLibraryRecordExistsUseCaseProvider;

  /**
   * Position 4; supplies the SetBookLikedUseCase.
   */
  private final Provider<SetBookLikedUseCase> setBookLikedUseCaseProvider;

  /**
   * Position 5; the type is IsAuthorFollowedUseCase, and wiring goes by type and position, not by
   * this field's name.
   */
  private final Provider<IsAuthorFollowedUseCase> loadIsAuthorFollowedUseCaseProvider;

  /**
   * Position 6; supplies the SetAuthorFollowedUseCase.
   */
  private final Provider<SetAuthorFollowedUseCase> setAuthorFollowedUseCaseProvider;

  /**
   * Position 7; the type is IsArtistFollowedUseCase, whatever the field name says.
   */
  private final Provider<IsArtistFollowedUseCase> loadIsArtistFollowedUseCaseProvider;

  /**
   * Position 8; supplies the SetArtistFollowedUseCase.
   */
  private final Provider<SetArtistFollowedUseCase> setArtistFollowedUseCaseProvider;

  /**
   * Position 9; the type is GetAudioSpeedsUseCase, whatever the field name says.
   */
  private final Provider<GetAudioSpeedsUseCase> loadAudioSpeedValuesUseCaseProvider;

  /**
   * Position 10; supplies the StartAudioDownloadsUseCase.
   */
  private final Provider<StartAudioDownloadsUseCase> startAudioDownloadsUseCaseProvider;

  /**
   * Position 11; the type is IsAudioDownloadAllowedUseCase, whatever the field name says.
   */
  private final Provider<IsAudioDownloadAllowedUseCase> askForLargeDownloadUseCaseProvider;

  /**
   * Position 12; supplies the AudioLibrarySuggestionUseCase.
   */
  private final Provider<AudioLibrarySuggestionUseCase> audioLibrarySuggestionShownUseCaseProvider;

  /**
   * Position 13; NetworkUtils, a different type from the NetworkStateDelegate at position 23.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Position 14; supplies the CreateLibraryRecordUseCase.
   */
  private final Provider<CreateLibraryRecordUseCase> createLibraryRecordUseCaseProvider;

  /**
   * Position 15; supplies the LoadObservableAudioDownloadsUseCase.
   */
  private final Provider<LoadObservableAudioDownloadsUseCase> loadObservableAudioDownloadsUseCaseProvider;

  /**
   * Position 16; supplies the Config.
   */
  private final Provider<Config> configProvider;

  /**
   * Position 17; supplies the StopAudioDownloadsUseCase, placed directly before the dispatcher at
   * position 18.
   */
  private final Provider<StopAudioDownloadsUseCase> stopDownloadsUseCaseProvider;

  /**
   * The scope type here is CoroutineDispatcher, unlike the CoroutineScope taken by the other audio view model factories.
   * The two are not interchangeable.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Position 19, right after the dispatcher; supplies the AuthVO.
   */
  private final Provider<AuthVO> authenticationViewObjectProvider;

  /**
   * Position 20; the type is AudioPlayerControls, whatever the field name says.
   */
  private final Provider<AudioPlayerControls> audioPlayerViewModelDelegateProvider;

  /**
   * Position 21; the type is GetAvailableSpaceUseCase, whatever the field name says.
   */
  private final Provider<GetAvailableSpaceUseCase> loadMemoryLeftUseCaseProvider;

  /**
   * Position 22; supplies the AudioAnalytics.
   */
  private final Provider<AudioAnalytics> audioAnalyticsHelperProvider;

  /**
   * Position 23, the last argument everywhere; supplies the NetworkStateDelegate.
   */
  private final Provider<NetworkStateDelegate> networkStateViewModelDelegateProvider;

  /**
   * Stores each provider without calling it, so no dependency is obtained until get(); create and
   * get() both rely on this parameter order.
   */
  public AudioPlayerViewModelFactory(Provider<Application> applicationProvider,
      Provider<LoadAndObserveAudioTracksUseCase> loadAndObserveAudioTracksUseCaseProvider,
      Provider<LoadIsLibraryRecordExistsUseCase> loadIsLibraryRecordExistsUseCaseProvider,
      Provider<SetBookLikedUseCase> setBookLikedUseCaseProvider,
      Provider<IsAuthorFollowedUseCase> loadIsAuthorFollowedUseCaseProvider,
      Provider<SetAuthorFollowedUseCase> setAuthorFollowedUseCaseProvider,
      Provider<IsArtistFollowedUseCase> loadIsArtistFollowedUseCaseProvider,
      Provider<SetArtistFollowedUseCase> setArtistFollowedUseCaseProvider,
      Provider<GetAudioSpeedsUseCase> loadAudioSpeedValuesUseCaseProvider,
      Provider<StartAudioDownloadsUseCase> startAudioDownloadsUseCaseProvider,
      Provider<IsAudioDownloadAllowedUseCase> askForLargeDownloadUseCaseProvider,
      Provider<AudioLibrarySuggestionUseCase> audioLibrarySuggestionShownUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CreateLibraryRecordUseCase> createLibraryRecordUseCaseProvider,
      Provider<LoadObservableAudioDownloadsUseCase> loadObservableAudioDownloadsUseCaseProvider,
      Provider<Config> configProvider,
      Provider<StopAudioDownloadsUseCase> stopDownloadsUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<AuthVO> authenticationViewObjectProvider,
      Provider<AudioPlayerControls> audioPlayerViewModelDelegateProvider,
      Provider<GetAvailableSpaceUseCase> loadMemoryLeftUseCaseProvider,
      Provider<AudioAnalytics> audioAnalyticsHelperProvider,
      Provider<NetworkStateDelegate> networkStateViewModelDelegateProvider) {
    this.applicationProvider = applicationProvider;
    this.loadAndObserveAudioTracksUseCaseProvider = loadAndObserveAudioTracksUseCaseProvider;
    this.loadIsLibraryRecordExistsUseCaseProvider = loadIsLibraryRecordExistsUseCaseProvider;
    this.setBookLikedUseCaseProvider = setBookLikedUseCaseProvider;
    this.loadIsAuthorFollowedUseCaseProvider = loadIsAuthorFollowedUseCaseProvider;
    this.setAuthorFollowedUseCaseProvider = setAuthorFollowedUseCaseProvider;
    this.loadIsArtistFollowedUseCaseProvider = loadIsArtistFollowedUseCaseProvider;
    this.setArtistFollowedUseCaseProvider = setArtistFollowedUseCaseProvider;
    this.loadAudioSpeedValuesUseCaseProvider = loadAudioSpeedValuesUseCaseProvider;
    this.startAudioDownloadsUseCaseProvider = startAudioDownloadsUseCaseProvider;
    this.askForLargeDownloadUseCaseProvider = askForLargeDownloadUseCaseProvider;
    this.audioLibrarySuggestionShownUseCaseProvider = audioLibrarySuggestionShownUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.createLibraryRecordUseCaseProvider = createLibraryRecordUseCaseProvider;
    this.loadObservableAudioDownloadsUseCaseProvider = loadObservableAudioDownloadsUseCaseProvider;
    this.configProvider = configProvider;
    this.stopDownloadsUseCaseProvider = stopDownloadsUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.authenticationViewObjectProvider = authenticationViewObjectProvider;
    this.audioPlayerViewModelDelegateProvider = audioPlayerViewModelDelegateProvider;
    this.loadMemoryLeftUseCaseProvider = loadMemoryLeftUseCaseProvider;
    this.audioAnalyticsHelperProvider = audioAnalyticsHelperProvider;
    this.networkStateViewModelDelegateProvider = networkStateViewModelDelegateProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    // Java evaluates these calls left to right, so the Application is fetched first and the
    // NetworkStateDelegate last; if any provider throws, the later ones are not called and no view
    // model is built. Every call repeats all the fetches and returns a new view model.
    return newInstance(applicationProvider.get(), loadAndObserveAudioTracksUseCaseProvider.get(), loadIsLibraryRecordExistsUseCaseProvider.get(), setBookLikedUseCaseProvider.get(), loadIsAuthorFollowedUseCaseProvider.get(), setAuthorFollowedUseCaseProvider.get(), loadIsArtistFollowedUseCaseProvider.get(), setArtistFollowedUseCaseProvider.get(), loadAudioSpeedValuesUseCaseProvider.get(), startAudioDownloadsUseCaseProvider.get(), askForLargeDownloadUseCaseProvider.get(), audioLibrarySuggestionShownUseCaseProvider.get(), networkUtilsProvider.get(), createLibraryRecordUseCaseProvider.get(), loadObservableAudioDownloadsUseCaseProvider.get(), configProvider.get(), stopDownloadsUseCaseProvider.get(), defaultDispatcherProvider.get(), authenticationViewObjectProvider.get(), audioPlayerViewModelDelegateProvider.get(), loadMemoryLeftUseCaseProvider.get(), audioAnalyticsHelperProvider.get(), networkStateViewModelDelegateProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor and returns a new factory each
   * time; nothing is cached.
   */
  public static AudioPlayerViewModelFactory create(Provider<Application> applicationProvider,
      Provider<LoadAndObserveAudioTracksUseCase> loadAndObserveAudioTracksUseCaseProvider,
      Provider<LoadIsLibraryRecordExistsUseCase> loadIsLibraryRecordExistsUseCaseProvider,
      Provider<SetBookLikedUseCase> setBookLikedUseCaseProvider,
      Provider<IsAuthorFollowedUseCase> loadIsAuthorFollowedUseCaseProvider,
      Provider<SetAuthorFollowedUseCase> setAuthorFollowedUseCaseProvider,
      Provider<IsArtistFollowedUseCase> loadIsArtistFollowedUseCaseProvider,
      Provider<SetArtistFollowedUseCase> setArtistFollowedUseCaseProvider,
      Provider<GetAudioSpeedsUseCase> loadAudioSpeedValuesUseCaseProvider,
      Provider<StartAudioDownloadsUseCase> startAudioDownloadsUseCaseProvider,
      Provider<IsAudioDownloadAllowedUseCase> askForLargeDownloadUseCaseProvider,
      Provider<AudioLibrarySuggestionUseCase> audioLibrarySuggestionShownUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CreateLibraryRecordUseCase> createLibraryRecordUseCaseProvider,
      Provider<LoadObservableAudioDownloadsUseCase> loadObservableAudioDownloadsUseCaseProvider,
      Provider<Config> configProvider,
      Provider<StopAudioDownloadsUseCase> stopDownloadsUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<AuthVO> authenticationViewObjectProvider,
      Provider<AudioPlayerControls> audioPlayerViewModelDelegateProvider,
      Provider<GetAvailableSpaceUseCase> loadMemoryLeftUseCaseProvider,
      Provider<AudioAnalytics> audioAnalyticsHelperProvider,
      Provider<NetworkStateDelegate> networkStateViewModelDelegateProvider) {
    return new AudioPlayerViewModelFactory(applicationProvider, loadAndObserveAudioTracksUseCaseProvider, loadIsLibraryRecordExistsUseCaseProvider, setBookLikedUseCaseProvider, loadIsAuthorFollowedUseCaseProvider, setAuthorFollowedUseCaseProvider, loadIsArtistFollowedUseCaseProvider, setArtistFollowedUseCaseProvider, loadAudioSpeedValuesUseCaseProvider, startAudioDownloadsUseCaseProvider, askForLargeDownloadUseCaseProvider, audioLibrarySuggestionShownUseCaseProvider, networkUtilsProvider, createLibraryRecordUseCaseProvider, loadObservableAudioDownloadsUseCaseProvider, configProvider, stopDownloadsUseCaseProvider, defaultDispatcherProvider, authenticationViewObjectProvider, audioPlayerViewModelDelegateProvider, loadMemoryLeftUseCaseProvider, audioAnalyticsHelperProvider, networkStateViewModelDelegateProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without providers. Java matches
   * arguments by position, so for example the CoroutineDispatcher must come eighteenth and the
   * AuthVO nineteenth.
   */
  public static AudioPlayerViewModel newInstance(Application application,
      LoadAndObserveAudioTracksUseCase loadAndObserveAudioTracksUseCase,
      LoadIsLibraryRecordExistsUseCase loadIsLibraryRecordExistsUseCase,
      SetBookLikedUseCase setBookLikedUseCase, IsAuthorFollowedUseCase loadIsAuthorFollowedUseCase,
      SetAuthorFollowedUseCase setAuthorFollowedUseCase, IsArtistFollowedUseCase loadIsArtistFollowedUseCase,
      SetArtistFollowedUseCase setArtistFollowedUseCase, GetAudioSpeedsUseCase loadAudioSpeedValuesUseCase,
      StartAudioDownloadsUseCase startAudioDownloadsUseCase,
      IsAudioDownloadAllowedUseCase askForLargeDownloadUseCase,
      AudioLibrarySuggestionUseCase audioLibrarySuggestionShownUseCase, NetworkUtils networkUtils,
      CreateLibraryRecordUseCase createLibraryRecordUseCase,
      LoadObservableAudioDownloadsUseCase loadObservableAudioDownloadsUseCase, Config config,
      StopAudioDownloadsUseCase stopDownloadsUseCase, CoroutineDispatcher defaultDispatcher,
      AuthVO authenticationViewObject, AudioPlayerControls audioPlayerViewModelDelegate,
      GetAvailableSpaceUseCase loadMemoryLeftUseCase, AudioAnalytics audioAnalyticsHelper,
      NetworkStateDelegate networkStateViewModelDelegate) {
    // Passes the values straight through in parameter order, so position N here is position N of
    // the view model constructor.
    return new AudioPlayerViewModel(application, loadAndObserveAudioTracksUseCase, loadIsLibraryRecordExistsUseCase, setBookLikedUseCase, loadIsAuthorFollowedUseCase, setAuthorFollowedUseCase, loadIsArtistFollowedUseCase, setArtistFollowedUseCase, loadAudioSpeedValuesUseCase, startAudioDownloadsUseCase, askForLargeDownloadUseCase, audioLibrarySuggestionShownUseCase, networkUtils, createLibraryRecordUseCase, loadObservableAudioDownloadsUseCase, config, stopDownloadsUseCase, defaultDispatcher, authenticationViewObject, audioPlayerViewModelDelegate, loadMemoryLeftUseCase, audioAnalyticsHelper, networkStateViewModelDelegate);
  }
}
