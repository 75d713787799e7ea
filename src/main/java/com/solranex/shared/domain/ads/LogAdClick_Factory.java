package com.solranex.shared.domain.ads;

import com.solranex.shared.data.ads.AdsRepository;
import com.solranex.util.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() constructs a new LogAdClick. Whether instances share the repository and coroutine
 * context provider depends on how those two providers are scoped.
 */
public final class LogAdClick_Factory implements Factory<LogAdClick> {
  private final Provider<AdsRepository> adDataSourceProvider;

  private final Provider<CoroutineContextProvider> trackerProvider;

  public LogAdClick_Factory(Provider<AdsRepository> adDataSourceProvider,
      Provider<CoroutineContextProvider> trackerProvider) {
    this.adDataSourceProvider = adDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LogAdClick get() {
    return newInstance(adDataSourceProvider.get(), trackerProvider.get());
  }

  public static LogAdClick_Factory create(Provider<AdsRepository> adDataSourceProvider,
      Provider<CoroutineContextProvider> trackerProvider) {
    return new LogAdClick_Factory(adDataSourceProvider, trackerProvider);
  }

  /**
   * The argument order must match the LogAdClick constructor, with the repository first.
   */
  public static LogAdClick newInstance(AdsRepository adDataSource,
      CoroutineContextProvider tracker) {
    return new LogAdClick(adDataSource, tracker);
  }
}
