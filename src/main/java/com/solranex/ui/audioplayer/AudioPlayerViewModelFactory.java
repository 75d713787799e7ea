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
 * Builds AudioPlayerViewModel from 23 providers. Most field and parameter names do not describe
 * their types. For example, audioPreferencesProvider supplies IsAuthorFollowedUseCase and
 * audioAnalyticsProvider supplies SetAuthorFollowedUseCase. Always wire by type, never by name.
 */
public final class AudioPlayerViewModelFactory implements Factory<AudioPlayerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadAndObserveAudioTracksUseCase> audioTracksRepositoryProvider;

  private final Provider<LoadIsLibraryRecordExistsUseCase> libraryRecordsRepositoryProvider;

  private final Provider<SetBookLikedUseCase> booksRepositoryProvider;

  private final Provider<IsAuthorFollowedUseCase> audioPreferencesProvider;

  private final Provider<SetAuthorFollowedUseCase> audioAnalyticsProvider;

  private final Provider<IsArtistFollowedUseCase> audioStreamRepositoryProvider;

  private final Provider<SetArtistFollowedUseCase> audioPlaybackRepositoryProvider;

  /**
   * Further mismatches follow. This field supplies GetAudioSpeedsUseCase.
   * audioDownloadQueueProvider supplies StartAudioDownloadsUseCase, and
   * audioDownloadsCacheProvider supplies IsAudioDownloadAllowedUseCase.
   */
  private final Provider<GetAudioSpeedsUseCase> audioTrackMapperProvider;

  private final Provider<StartAudioDownloadsUseCase> audioDownloadQueueProvider;

  private final Provider<IsAudioDownloadAllowedUseCase> audioDownloadsCacheProvider;

  private final Provider<AudioLibrarySuggestionUseCase> audioLibraryRepositoryProvider;

  private final Provider<NetworkUtils> connectivityCheckerProvider;

  private final Provider<CreateLibraryRecordUseCase> libraryRecordsStoreProvider;

  /**
   * Likewise, audioFileManagerProvider supplies LoadObservableAudioDownloadsUseCase and
   * audioDownloadsRepositoryProvider supplies StopAudioDownloadsUseCase.
   * audioDownloadsObserverProvider supplies GetAvailableSpaceUseCase.
   */
  private final Provider<LoadObservableAudioDownloadsUseCase> audioFileManagerProvider;

  private final Provider<Config> configProvider;

  private final Provider<StopAudioDownloadsUseCase> audioDownloadsRepositoryProvider;

  /**
   * The scope type here is CoroutineDispatcher, unlike the CoroutineScope taken by the other audio view model factories.
   * The two are not interchangeable.
   */
  private final Provider<CoroutineDispatcher> coroutineScopeProvider;

  private final Provider<AuthVO> authProvider;

  private final Provider<AudioPlayerControls> audioPlayerStateHolderProvider;

  private final Provider<GetAvailableSpaceUseCase> audioDownloadsObserverProvider;

  /**
   * This supplies AudioAnalytics, and sessionRepositoryProvider below supplies
   * NetworkStateDelegate.
   */
  private final Provider<AudioAnalytics> appSchedulersProvider;

  private final Provider<NetworkStateDelegate> sessionRepositoryProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved here, so building the factory
   * creates none of the 23 dependencies.
   */
  public AudioPlayerViewModelFactory(Provider<Application> applicationProvider,
      Provider<LoadAndObserveAudioTracksUseCase> audioTracksRepositoryProvider,
      Provider<LoadIsLibraryRecordExistsUseCase> libraryRecordsRepositoryProvider,
      Provider<SetBookLikedUseCase> booksRepositoryProvider,
      Provider<IsAuthorFollowedUseCase> audioPreferencesProvider,
      Provider<SetAuthorFollowedUseCase> audioAnalyticsProvider,
      Provider<IsArtistFollowedUseCase> audioStreamRepositoryProvider,
      Provider<SetArtistFollowedUseCase> audioPlaybackRepositoryProvider,
      Provider<GetAudioSpeedsUseCase> audioTrackMapperProvider,
      Provider<StartAudioDownloadsUseCase> audioDownloadQueueProvider,
      Provider<IsAudioDownloadAllowedUseCase> audioDownloadsCacheProvider,
      Provider<AudioLibrarySuggestionUseCase> audioLibraryRepositoryProvider,
      Provider<NetworkUtils> connectivityCheckerProvider,
      Provider<CreateLibraryRecordUseCase> libraryRecordsStoreProvider,
      Provider<LoadObservableAudioDownloadsUseCase> audioFileManagerProvider,
      Provider<Config> configProvider,
      Provider<StopAudioDownloadsUseCase> audioDownloadsRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider, Provider<AuthVO> authProvider,
      Provider<AudioPlayerControls> audioPlayerStateHolderProvider,
      Provider<GetAvailableSpaceUseCase> audioDownloadsObserverProvider,
      Provider<AudioAnalytics> appSchedulersProvider,
      Provider<NetworkStateDelegate> sessionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.audioTracksRepositoryProvider = audioTracksRepositoryProvider;
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
    this.audioAnalyticsProvider = audioAnalyticsProvider;
    this.audioStreamRepositoryProvider = audioStreamRepositoryProvider;
    this.audioPlaybackRepositoryProvider = audioPlaybackRepositoryProvider;
    this.audioTrackMapperProvider = audioTrackMapperProvider;
    this.audioDownloadQueueProvider = audioDownloadQueueProvider;
    this.audioDownloadsCacheProvider = audioDownloadsCacheProvider;
    this.audioLibraryRepositoryProvider = audioLibraryRepositoryProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.libraryRecordsStoreProvider = libraryRecordsStoreProvider;
    this.audioFileManagerProvider = audioFileManagerProvider;
    this.configProvider = configProvider;
    this.audioDownloadsRepositoryProvider = audioDownloadsRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.authProvider = authProvider;
    this.audioPlayerStateHolderProvider = audioPlayerStateHolderProvider;
    this.audioDownloadsObserverProvider = audioDownloadsObserverProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    // All 23 providers are resolved on every call, and each call creates a new view model. Scoped
    // bindings hand back shared instances, while unscoped ones are rebuilt for each view model.
    return newInstance(applicationProvider.get(), audioTracksRepositoryProvider.get(), libraryRecordsRepositoryProvider.get(), booksRepositoryProvider.get(), audioPreferencesProvider.get(), audioAnalyticsProvider.get(), audioStreamRepositoryProvider.get(), audioPlaybackRepositoryProvider.get(), audioTrackMapperProvider.get(), audioDownloadQueueProvider.get(), audioDownloadsCacheProvider.get(), audioLibraryRepositoryProvider.get(), connectivityCheckerProvider.get(), libraryRecordsStoreProvider.get(), audioFileManagerProvider.get(), configProvider.get(), audioDownloadsRepositoryProvider.get(), coroutineScopeProvider.get(), authProvider.get(), audioPlayerStateHolderProvider.get(), audioDownloadsObserverProvider.get(), appSchedulersProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * This has the same effect as the constructor. Its parameter order mirrors the constructor, so
   * adding a dependency means changing the fields, the constructor, create, get and newInstance in
   * step.
   */
  public static AudioPlayerViewModelFactory create(Provider<Application> applicationProvider,
      Provider<LoadAndObserveAudioTracksUseCase> audioTracksRepositoryProvider,
      Provider<LoadIsLibraryRecordExistsUseCase> libraryRecordsRepositoryProvider,
      Provider<SetBookLikedUseCase> booksRepositoryProvider,
      Provider<IsAuthorFollowedUseCase> audioPreferencesProvider,
      Provider<SetAuthorFollowedUseCase> audioAnalyticsProvider,
      Provider<IsArtistFollowedUseCase> audioStreamRepositoryProvider,
      Provider<SetArtistFollowedUseCase> audioPlaybackRepositoryProvider,
      Provider<GetAudioSpeedsUseCase> audioTrackMapperProvider,
      Provider<StartAudioDownloadsUseCase> audioDownloadQueueProvider,
      Provider<IsAudioDownloadAllowedUseCase> audioDownloadsCacheProvider,
      Provider<AudioLibrarySuggestionUseCase> audioLibraryRepositoryProvider,
      Provider<NetworkUtils> connectivityCheckerProvider,
      Provider<CreateLibraryRecordUseCase> libraryRecordsStoreProvider,
      Provider<LoadObservableAudioDownloadsUseCase> audioFileManagerProvider,
      Provider<Config> configProvider,
      Provider<StopAudioDownloadsUseCase> audioDownloadsRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider, Provider<AuthVO> authProvider,
      Provider<AudioPlayerControls> audioPlayerStateHolderProvider,
      Provider<GetAvailableSpaceUseCase> audioDownloadsObserverProvider,
      Provider<AudioAnalytics> appSchedulersProvider,
      Provider<NetworkStateDelegate> sessionRepositoryProvider) {
    return new AudioPlayerViewModelFactory(applicationProvider, audioTracksRepositoryProvider, libraryRecordsRepositoryProvider, booksRepositoryProvider, audioPreferencesProvider, audioAnalyticsProvider, audioStreamRepositoryProvider, audioPlaybackRepositoryProvider, audioTrackMapperProvider, audioDownloadQueueProvider, audioDownloadsCacheProvider, audioLibraryRepositoryProvider, connectivityCheckerProvider, libraryRecordsStoreProvider, audioFileManagerProvider, configProvider, audioDownloadsRepositoryProvider, coroutineScopeProvider, authProvider, audioPlayerStateHolderProvider, audioDownloadsObserverProvider, appSchedulersProvider, sessionRepositoryProvider);
  }

  /**
   * The parameter order must match the AudioPlayerViewModel constructor exactly. All 23 declared
   * types are distinct, so a swapped pair shows up as a type error unless one type is assignable
   * to the other.
   */
  public static AudioPlayerViewModel newInstance(Application application,
      LoadAndObserveAudioTracksUseCase audioTracksRepository,
      LoadIsLibraryRecordExistsUseCase libraryRecordsRepository,
      SetBookLikedUseCase booksRepository, IsAuthorFollowedUseCase audioPreferences,
      SetAuthorFollowedUseCase audioAnalytics, IsArtistFollowedUseCase audioStreamRepository,
      SetArtistFollowedUseCase audioPlaybackRepository, GetAudioSpeedsUseCase audioTrackMapper,
      StartAudioDownloadsUseCase audioDownloadQueue,
      IsAudioDownloadAllowedUseCase audioDownloadsCache,
      AudioLibrarySuggestionUseCase audioLibraryRepository, NetworkUtils connectivityChecker,
      CreateLibraryRecordUseCase libraryRecordsStore,
      LoadObservableAudioDownloadsUseCase audioFileManager, Config config,
      StopAudioDownloadsUseCase audioDownloadsRepository, CoroutineDispatcher coroutineScope,
      AuthVO auth, AudioPlayerControls audioPlayerStateHolder,
      GetAvailableSpaceUseCase audioDownloadsObserver, AudioAnalytics appSchedulers,
      NetworkStateDelegate sessionRepository) {
    return new AudioPlayerViewModel(application, audioTracksRepository, libraryRecordsRepository, booksRepository, audioPreferences, audioAnalytics, audioStreamRepository, audioPlaybackRepository, audioTrackMapper, audioDownloadQueue, audioDownloadsCache, audioLibraryRepository, connectivityChecker, libraryRecordsStore, audioFileManager, config, audioDownloadsRepository, coroutineScope, auth, audioPlayerStateHolder, audioDownloadsObserver, appSchedulers, sessionRepository);
  }
}
