/*
 * Creates ShareViewModel instances from four providers: the Application, a website URL String, a
 * share-apps use case and an AnalyticsHelper. get() reads all four at call time and forwards them
 * in that order to newInstance, which invokes the constructor, so each call returns a new view
 * model. create() mirrors the constructor for static use.
 */
package com.solranex.ui.share;

import android.app.Application;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import shareapps.ShareAppsUseCase;

public final class ShareViewModelFactory implements Factory<ShareViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The URL is read from this provider at every get(), not captured when the factory is built.
   */
  private final Provider<String> websiteUrlProvider;

  private final Provider<ShareAppsUseCase> loadAvailableAppsForShareUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ShareViewModelFactory(Provider<Application> applicationProvider,
      Provider<String> websiteUrlProvider, Provider<ShareAppsUseCase> loadAvailableAppsForShareUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.websiteUrlProvider = websiteUrlProvider;
    this.loadAvailableAppsForShareUseCaseProvider = loadAvailableAppsForShareUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(applicationProvider.get(), websiteUrlProvider.get(), loadAvailableAppsForShareUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static ShareViewModelFactory create(Provider<Application> applicationProvider,
      Provider<String> websiteUrlProvider, Provider<ShareAppsUseCase> loadAvailableAppsForShareUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ShareViewModelFactory(applicationProvider, websiteUrlProvider, loadAvailableAppsForShareUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * Callers holding the dependencies can skip the providers; the URL String goes second, after the
   * Application.
   */
  public static ShareViewModel newInstance(Application application, String websiteUrl,
      ShareAppsUseCase loadAvailableAppsForShareUseCase, AnalyticsHelper analyticsHelper) {
    return new ShareViewModel(application, websiteUrl, loadAvailableAppsForShareUseCase, analyticsHelper);
  }
}
