/*
 * Supplies LogAdClick objects. The factory holds one provider for the ads repository and one for
 * the coroutine context provider, and get() resolves both and then builds a new LogAdClick through
 * newInstance.
 */
package com.solranex.shared.domain.ads;

import com.solranex.shared.data.ads.AdsRepository;
import com.solranex.util.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogAdClick_Factory implements Factory<LogAdClick> {
  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<CoroutineContextProvider> contextProviderProvider;

  public LogAdClick_Factory(Provider<AdsRepository> adsRepositoryProvider,
      Provider<CoroutineContextProvider> contextProviderProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.contextProviderProvider = contextProviderProvider;
  }

  @Override
  public LogAdClick get() {
    return newInstance(adsRepositoryProvider.get(), contextProviderProvider.get());
  }

  public static LogAdClick_Factory create(Provider<AdsRepository> adsRepositoryProvider,
      Provider<CoroutineContextProvider> contextProviderProvider) {
    return new LogAdClick_Factory(adsRepositoryProvider, contextProviderProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly and skip the providers; it
   * does no caching, so each call creates a separate LogAdClick.
   */
  public static LogAdClick newInstance(AdsRepository adsRepository,
      CoroutineContextProvider contextProvider) {
    return new LogAdClick(adsRepository, contextProvider);
  }
}
