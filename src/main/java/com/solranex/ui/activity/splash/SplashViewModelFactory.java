/*
 * Builds SplashViewModel instances for Dagger. get() reads the providers given to the constructor,
 * passes the results through newInstance and on to the SplashViewModel constructor. create is a
 * static way to build the factory from the same arguments. newInstance lets callers build a view
 * model from ready values without any providers. The only state is the final provider fields, so
 * one factory can serve many get() calls.
 */
package com.solranex.ui.activity.splash;

import android.app.Application;

import app.analytics.CreateAnalyticsDeepLinkEventUseCase;
import app.config.usecase.FetchRemoteConfigUseCase;
import app.config.usecase.GetLogisticsStatusUseCase;
import app.config.usecase.GetRemoteConfigUseCase;
import app.config.usecase.GetWebViewConfigUseCase;
import app.onboarding.GetPreferenceUseCase;

import com.solranex.config.Config;
import com.solranex.model.DataManager;
import com.solranex.model.Synchronization;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a SplashViewModel from fifteen providers. Because it holds providers and not values,
 * every lookup waits until get(), and constructing this factory never builds any of the
 * dependencies.
 */
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AuthVO> authVoProvider;

  private final Provider<SyncVO> syncVoProvider;

  private final Provider<GetPreferenceUseCase> getPreferenceUseCaseProvider;

  private final Provider<GetLogisticsStatusUseCase> getLogisticsStatusUseCaseProvider;

  private final Provider<GetWebViewConfigUseCase> getWebViewConfigUseCaseProvider;

  private final Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private final Provider<CreateAnalyticsDeepLinkEventUseCase> createAnalyticsDeepLinkEventUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Config> configProvider;

  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<SettingsVO> settingsVoProvider;

  private final Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider;

  /**
   * This is the only provider passed on unresolved. get() wraps it with DoubleCheck.lazy, so a
   * Synchronization is created when the view model first calls get() on that Lazy, and the same
   * Lazy returns the same object on later calls.
   */
  private final Provider<Synchronization> synchronizationProvider;

  /**
   * Stores the providers without calling any of them. Every parameter has a distinct Provider
   * type, so passing two providers in swapped positions fails to compile instead of mixing
   * dependencies.
   */
  public SplashViewModelFactory(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVoProvider,
      Provider<SyncVO> syncVoProvider, Provider<GetPreferenceUseCase> getPreferenceUseCaseProvider,
      Provider<GetLogisticsStatusUseCase> getLogisticsStatusUseCaseProvider,
      Provider<GetWebViewConfigUseCase> getWebViewConfigUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<CreateAnalyticsDeepLinkEventUseCase> createAnalyticsDeepLinkEventUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Config> configProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<SettingsVO> settingsVoProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider,
      Provider<Synchronization> synchronizationProvider) {
    // Plain assignments only. The fields are final and set once here, so the providers a factory
    // uses never change after construction, however many times get() is called.
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.authVoProvider = authVoProvider;
    this.syncVoProvider = syncVoProvider;
    this.getPreferenceUseCaseProvider = getPreferenceUseCaseProvider;
    this.getLogisticsStatusUseCaseProvider = getLogisticsStatusUseCaseProvider;
    this.getWebViewConfigUseCaseProvider = getWebViewConfigUseCaseProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.createAnalyticsDeepLinkEventUseCaseProvider = createAnalyticsDeepLinkEventUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configProvider = configProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.settingsVoProvider = settingsVoProvider;
    this.fetchRemoteConfigUseCaseProvider = fetchRemoteConfigUseCaseProvider;
    // The Synchronization provider is stored exactly as given; the wrapping into a Lazy happens in
    // get(), not here.
    this.synchronizationProvider = synchronizationProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call resolves the fourteen providers (the Synchronization is handed on lazily) and builds
    // a new SplashViewModel. Whether the dependencies are shared between view models depends on how
    // each binding is scoped. The arguments are positional, so their order must follow the
    // SplashViewModel constructor. Adding or moving a dependency therefore means editing the fields,
    // the constructor, create, get and newInstance together. If any provider throws, no view model is
    // built and the exception reaches the caller.
    return newInstance(applicationProvider.get(), dataManagerProvider.get(), authVoProvider.get(), syncVoProvider.get(), getPreferenceUseCaseProvider.get(), getLogisticsStatusUseCaseProvider.get(), getWebViewConfigUseCaseProvider.get(), getRemoteConfigUseCaseProvider.get(), createAnalyticsDeepLinkEventUseCaseProvider.get(), analyticsHelperProvider.get(), configProvider.get(), defaultScopeProvider.get(), settingsVoProvider.get(), fetchRemoteConfigUseCaseProvider.get(), DoubleCheck.lazy(synchronizationProvider));
  }

  /**
   * Static counterpart of the constructor. Each call returns a new factory and resolves none of
   * the providers.
   */
  public static SplashViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVoProvider,
      Provider<SyncVO> syncVoProvider, Provider<GetPreferenceUseCase> getPreferenceUseCaseProvider,
      Provider<GetLogisticsStatusUseCase> getLogisticsStatusUseCaseProvider,
      Provider<GetWebViewConfigUseCase> getWebViewConfigUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<CreateAnalyticsDeepLinkEventUseCase> createAnalyticsDeepLinkEventUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Config> configProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<SettingsVO> settingsVoProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider,
      Provider<Synchronization> synchronizationProvider) {
    // Passes the providers on in the same order as the constructor's parameters.
    return new SplashViewModelFactory(applicationProvider, dataManagerProvider, authVoProvider, syncVoProvider, getPreferenceUseCaseProvider, getLogisticsStatusUseCaseProvider, getWebViewConfigUseCaseProvider, getRemoteConfigUseCaseProvider, createAnalyticsDeepLinkEventUseCaseProvider, analyticsHelperProvider, configProvider, defaultScopeProvider, settingsVoProvider, fetchRemoteConfigUseCaseProvider, synchronizationProvider);
  }

  /**
   * Takes ready values instead of providers, except the Synchronization. That one arrives as a
   * Lazy, so it is built only when get() is called on it. The method calls the constructor
   * directly and adds no checks, so null arguments go through unchanged to SplashViewModel.
   */
  public static SplashViewModel newInstance(Application application, DataManager dataManager,
      AuthVO authVO, SyncVO syncVO, GetPreferenceUseCase getPreferenceUseCase,
      GetLogisticsStatusUseCase getLogisticsStatusUseCase,
      GetWebViewConfigUseCase getWebViewConfigUseCase,
      GetRemoteConfigUseCase getRemoteConfigUseCase,
      CreateAnalyticsDeepLinkEventUseCase createAnalyticsDeepLinkEventUseCase,
      AnalyticsHelper analyticsHelper, Config config, CoroutineScope defaultScope, SettingsVO settingsVO,
      FetchRemoteConfigUseCase fetchRemoteConfigUseCase, Lazy<Synchronization> synchronization) {
    return new SplashViewModel(application, dataManager, authVO, syncVO, getPreferenceUseCase, getLogisticsStatusUseCase, getWebViewConfigUseCase, getRemoteConfigUseCase, createAnalyticsDeepLinkEventUseCase, analyticsHelper, config, defaultScope, settingsVO, fetchRemoteConfigUseCase, synchronization);
  }
}
