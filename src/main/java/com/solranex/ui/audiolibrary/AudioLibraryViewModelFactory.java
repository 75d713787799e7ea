/*
 * Builds AudioLibraryViewModel objects from fifteen providers. These are the Application, eight
 * audio library and download use cases, the AuthVO, NetworkUtils, a CoroutineScope, Config,
 * AudioAnalytics and the SettingsVO. get() resolves all fifteen on every call and passes them in
 * order through newInstance to the view model constructor, so each call returns a new view model.
 * No dependency is wrapped in a Lazy, so every one exists before the view model is built. create
 * builds the factory without resolving anything, and newInstance builds a view model directly from
 * values.
 */
package com.solranex.ui.audiolibrary;

import android.app.Application;

import com.solranex.config.Config;
import com.solranex.domain.audio.audiodownloads.GetAvailableSpaceUseCase;
import com.solranex.domain.audio.audiodownloads.IsAudioDownloadAllowedUseCase;
import com.solranex.domain.audio.audiodownloads.LoadAudioDownloadsUseCase;
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsUseCase;
import com.solranex.domain.audio.audiodownloads.RemoveAudioDownloadsUseCase;
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadsUseCase;
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadsUseCase;
import com.solranex.domain.audio.audiolibrary.LoadObservableAudioLibraryUseCase;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.solranex.analytics.AudioAnalytics;

public final class AudioLibraryViewModelFactory implements Factory<AudioLibraryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadObservableAudioLibraryUseCase> loadObservableAudioLibraryUseCaseProvider;

  private final Provider<LoadAudioDownloadsUseCase> loadAudioDownloadsUseCaseProvider;

  private final Provider<LoadObservableAudioDownloadsUseCase> loadObservableAudioDownloadsUseCaseProvider;

  private final Provider<StartAudioDownloadsUseCase> startAudioDownloadsUseCaseProvider;

  private final Provider<RemoveAudioDownloadsUseCase> removeAudioDownloadsUseCaseProvider;

  private final Provider<StopAudioDownloadsUseCase> stopAudioDownloadsUseCaseProvider;

  /**
   * The field askForLargeDownloadUseCaseProvider supplies an IsAudioDownloadAllowedUseCase, and
   * loadMemoryLeftUseCaseProvider supplies a GetAvailableSpaceUseCase. The parameter lists of the
   * constructor, create and newInstance reuse these names, so search by type as well as by name
   * when changing them.
   */
  private final Provider<IsAudioDownloadAllowedUseCase> askForLargeDownloadUseCaseProvider;

  private final Provider<GetAvailableSpaceUseCase> loadMemoryLeftUseCaseProvider;

  /**
   * authenticationViewObjectProvider holds the AuthVO provider and settingsViewObjectProvider the
   * SettingsVO provider. They sit in positions ten and fifteen of every argument list.
   */
  private final Provider<AuthVO> authenticationViewObjectProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * The defaultScope provider, of type CoroutineScope, is resolved on each get() like all the others.
   * Whether separate view models receive the same scope object depends on how that binding is
   * scoped.
   */
  private final Provider<CoroutineScope> defaultScopeProvider;

  /**
   * Config is resolved on each get() and handed to the view model. The fragment also receives a
   * Config through its own injector, and whether both see the same object depends on how the
   * Config binding is scoped.
   */
  private final Provider<Config> configProvider;

  private final Provider<AudioAnalytics> audioAnalyticsHelperProvider;

  private final Provider<SettingsVO> settingsViewObjectProvider;

  /**
   * Stores the fifteen providers without resolving any. Every parameter type is distinct, so
   * passing two providers in swapped positions fails to compile instead of mixing dependencies.
   */
  public AudioLibraryViewModelFactory(Provider<Application> applicationProvider,
      Provider<LoadObservableAudioLibraryUseCase> loadObservableAudioLibraryUseCaseProvider,
      Provider<LoadAudioDownloadsUseCase> loadAudioDownloadsUseCaseProvider,
      Provider<LoadObservableAudioDownloadsUseCase> loadObservableAudioDownloadsUseCaseProvider,
      Provider<StartAudioDownloadsUseCase> startAudioDownloadsUseCaseProvider,
      Provider<RemoveAudioDownloadsUseCase> removeAudioDownloadsUseCaseProvider,
      Provider<StopAudioDownloadsUseCase> stopAudioDownloadsUseCaseProvider,
      Provider<IsAudioDownloadAllowedUseCase> askForLargeDownloadUseCaseProvider,
      Provider<GetAvailableSpaceUseCase> loadMemoryLeftUseCaseProvider,
      Provider<AuthVO> authenticationViewObjectProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<Config> configProvider,
      Provider<AudioAnalytics> audioAnalyticsHelperProvider,
      Provider<SettingsVO> settingsViewObjectProvider) {
    this.applicationProvider = applicationProvider;
    this.loadObservableAudioLibraryUseCaseProvider = loadObservableAudioLibraryUseCaseProvider;
    this.loadAudioDownloadsUseCaseProvider = loadAudioDownloadsUseCaseProvider;
    this.loadObservableAudioDownloadsUseCaseProvider = loadObservableAudioDownloadsUseCaseProvider;
    this.startAudioDownloadsUseCaseProvider = startAudioDownloadsUseCaseProvider;
    this.removeAudioDownloadsUseCaseProvider = removeAudioDownloadsUseCaseProvider;
    this.stopAudioDownloadsUseCaseProvider = stopAudioDownloadsUseCaseProvider;
    this.askForLargeDownloadUseCaseProvider = askForLargeDownloadUseCaseProvider;
    this.loadMemoryLeftUseCaseProvider = loadMemoryLeftUseCaseProvider;
    this.authenticationViewObjectProvider = authenticationViewObjectProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.configProvider = configProvider;
    this.audioAnalyticsHelperProvider = audioAnalyticsHelperProvider;
    this.settingsViewObjectProvider = settingsViewObjectProvider;
  }

  /**
   * Each call resolves all fifteen providers in parameter order before the view model exists. If
   * one throws, the values already obtained are dropped and no view model is returned.
   */
  @Override
  public AudioLibraryViewModel get() {
    return newInstance(applicationProvider.get(), loadObservableAudioLibraryUseCaseProvider.get(), loadAudioDownloadsUseCaseProvider.get(), loadObservableAudioDownloadsUseCaseProvider.get(), startAudioDownloadsUseCaseProvider.get(), removeAudioDownloadsUseCaseProvider.get(), stopAudioDownloadsUseCaseProvider.get(), askForLargeDownloadUseCaseProvider.get(), loadMemoryLeftUseCaseProvider.get(), authenticationViewObjectProvider.get(), networkUtilsProvider.get(), defaultScopeProvider.get(), configProvider.get(), audioAnalyticsHelperProvider.get(), settingsViewObjectProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. Each call returns a new
   * factory and touches none of the providers.
   */
  public static AudioLibraryViewModelFactory create(Provider<Application> applicationProvider,
      Provider<LoadObservableAudioLibraryUseCase> loadObservableAudioLibraryUseCaseProvider,
      Provider<LoadAudioDownloadsUseCase> loadAudioDownloadsUseCaseProvider,
      Provider<LoadObservableAudioDownloadsUseCase> loadObservableAudioDownloadsUseCaseProvider,
      Provider<StartAudioDownloadsUseCase> startAudioDownloadsUseCaseProvider,
      Provider<RemoveAudioDownloadsUseCase> removeAudioDownloadsUseCaseProvider,
      Provider<StopAudioDownloadsUseCase> stopAudioDownloadsUseCaseProvider,
      Provider<IsAudioDownloadAllowedUseCase> askForLargeDownloadUseCaseProvider,
      Provider<GetAvailableSpaceUseCase> loadMemoryLeftUseCaseProvider,
      Provider<AuthVO> authenticationViewObjectProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<Config> configProvider,
      Provider<AudioAnalytics> audioAnalyticsHelperProvider,
      Provider<SettingsVO> settingsViewObjectProvider) {
    return new AudioLibraryViewModelFactory(applicationProvider, loadObservableAudioLibraryUseCaseProvider, loadAudioDownloadsUseCaseProvider, loadObservableAudioDownloadsUseCaseProvider, startAudioDownloadsUseCaseProvider, removeAudioDownloadsUseCaseProvider, stopAudioDownloadsUseCaseProvider, askForLargeDownloadUseCaseProvider, loadMemoryLeftUseCaseProvider, authenticationViewObjectProvider, networkUtilsProvider, defaultScopeProvider, configProvider, audioAnalyticsHelperProvider, settingsViewObjectProvider);
  }

  /**
   * Builds a view model straight from values, with no null checks. get() uses it, so it is the
   * single place where this factory calls the AudioLibraryViewModel constructor.
   */
  public static AudioLibraryViewModel newInstance(Application application,
      LoadObservableAudioLibraryUseCase loadObservableAudioLibraryUseCase,
      LoadAudioDownloadsUseCase loadAudioDownloadsUseCase,
      LoadObservableAudioDownloadsUseCase loadObservableAudioDownloadsUseCase,
      StartAudioDownloadsUseCase startAudioDownloadsUseCase,
      RemoveAudioDownloadsUseCase removeAudioDownloadsUseCase,
      StopAudioDownloadsUseCase stopAudioDownloadsUseCase,
      IsAudioDownloadAllowedUseCase askForLargeDownloadUseCase,
      GetAvailableSpaceUseCase loadMemoryLeftUseCase, AuthVO authenticationViewObject,
      NetworkUtils networkUtils, CoroutineScope defaultScope, Config config,
      AudioAnalytics audioAnalyticsHelper, SettingsVO settingsViewObject) {
    // The argument order must match the AudioLibraryViewModel constructor. Adding a dependency
    // means changing the fields, the constructor, get, create and this method together.
    return new AudioLibraryViewModel(application, loadObservableAudioLibraryUseCase, loadAudioDownloadsUseCase, loadObservableAudioDownloadsUseCase, startAudioDownloadsUseCase, removeAudioDownloadsUseCase, stopAudioDownloadsUseCase, askForLargeDownloadUseCase, loadMemoryLeftUseCase, authenticationViewObject, networkUtils, defaultScope, config, audioAnalyticsHelper, settingsViewObject);
  }
}
