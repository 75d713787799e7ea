/*
 * Supplies LogAdView objects. Providers for the ads repository and the coroutine context provider
 * are stored at construction, both are resolved on every get(), and newInstance constructs a new
 * LogAdView from them.
 */
package com.solranex.shared.domain.ads;

import com.solranex.shared.data.ads.AdsRepository;
import com.solranex.util.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogAdView_Factory implements Factory<LogAdView> {
  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<CoroutineContextProvider> contextProviderProvider;

  public LogAdView_Factory(Provider<AdsRepository> adsRepositoryProvider,
      Provider<CoroutineContextProvider> contextProviderProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.contextProviderProvider = contextProviderProvider;
  }

  @Override
  public LogAdView get() {
    return newInstance(adsRepositoryProvider.get(), contextProviderProvider.get());
  }

  /**
   * Equivalent to calling the constructor; neither provider is read here, only later when get()
   * runs.
   */
  public static LogAdView_Factory create(Provider<AdsRepository> adsRepositoryProvider,
      Provider<CoroutineContextProvider> contextProviderProvider) {
    return new LogAdView_Factory(adsRepositoryProvider, contextProviderProvider);
  }

  public static LogAdView newInstance(AdsRepository adsRepository, CoroutineContextProvider contextProvider) {
    return new LogAdView(adsRepository, contextProvider);
  }
}
