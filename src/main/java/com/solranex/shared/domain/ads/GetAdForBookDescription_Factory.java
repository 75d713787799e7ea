package com.solranex.shared.domain.ads;

import com.solranex.shared.data.ads.AdsRepository;
import com.solranex.util.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new GetAdForBookDescription. Whether instances share the repository and
 * context provider depends only on how those providers are scoped.
 */
public final class GetAdForBookDescription_Factory implements Factory<GetAdForBookDescription> {
  private final Provider<AdsRepository> adDataSourceProvider;

  private final Provider<CoroutineContextProvider> trackerProvider;

  public GetAdForBookDescription_Factory(Provider<AdsRepository> adDataSourceProvider,
      Provider<CoroutineContextProvider> trackerProvider) {
    this.adDataSourceProvider = adDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GetAdForBookDescription get() {
    // Java evaluates arguments left to right, so the repository provider is always queried before
    // the second provider.
    return newInstance(adDataSourceProvider.get(), trackerProvider.get());
  }

  public static GetAdForBookDescription_Factory create(
      Provider<AdsRepository> adDataSourceProvider,
      Provider<CoroutineContextProvider> trackerProvider) {
    return new GetAdForBookDescription_Factory(adDataSourceProvider, trackerProvider);
  }

  public static GetAdForBookDescription newInstance(AdsRepository adDataSource,
      CoroutineContextProvider tracker) {
    return new GetAdForBookDescription(adDataSource, tracker);
  }
}
