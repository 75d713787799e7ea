package com.solranex.shared.domain.ads;

import com.solranex.shared.data.ads.AdsRepository;
import com.solranex.util.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() constructs a new LogAdView. Whether instances share the repository and coroutine
 * context provider depends on how those two providers are scoped.
 */
public final class LogAdView_Factory implements Factory<LogAdView> {
  private final Provider<AdsRepository> adDataSourceProvider;

  private final Provider<CoroutineContextProvider> trackerProvider;

  public LogAdView_Factory(Provider<AdsRepository> adDataSourceProvider,
      Provider<CoroutineContextProvider> trackerProvider) {
    this.adDataSourceProvider = adDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LogAdView get() {
    return newInstance(adDataSourceProvider.get(), trackerProvider.get());
  }

  public static LogAdView_Factory create(Provider<AdsRepository> adDataSourceProvider,
      Provider<CoroutineContextProvider> trackerProvider) {
    return new LogAdView_Factory(adDataSourceProvider, trackerProvider);
  }

  /**
   * The argument order must match the LogAdView constructor, with the repository first.
   */
  public static LogAdView newInstance(AdsRepository adDataSource, CoroutineContextProvider tracker) {
    return new LogAdView(adDataSource, tracker);
  }
}
