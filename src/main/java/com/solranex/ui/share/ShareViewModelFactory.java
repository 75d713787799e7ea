package com.solranex.ui.share;

import android.app.Application;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import shareapps.ShareAppsUseCase;

/**
 * Creates a new ShareViewModel on each get(), reading all four providers at call time.
 */
public final class ShareViewModelFactory implements Factory<ShareViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Has no qualifier, so whatever unqualified String binding the graph supplies becomes the base
   * URL.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<ShareAppsUseCase> preferencesProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  public ShareViewModelFactory(Provider<Application> applicationProvider,
      Provider<String> baseUrlProvider, Provider<ShareAppsUseCase> preferencesProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(applicationProvider.get(), baseUrlProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static ShareViewModelFactory create(Provider<Application> applicationProvider,
      Provider<String> baseUrlProvider, Provider<ShareAppsUseCase> preferencesProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    return new ShareViewModelFactory(applicationProvider, baseUrlProvider, preferencesProvider, analyticsProvider);
  }

  /**
   * Arguments go in the order application, base URL, ShareAppsUseCase, analytics, matching the
   * constructor call.
   */
  public static ShareViewModel newInstance(Application application, String baseUrl,
      ShareAppsUseCase preferences, AnalyticsHelper analytics) {
    return new ShareViewModel(application, baseUrl, preferences, analytics);
  }
}
