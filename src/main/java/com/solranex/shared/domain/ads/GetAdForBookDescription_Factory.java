/*
 * Builds GetAdForBookDescription objects for Dagger from two providers: an AdsRepository and a
 * CoroutineContextProvider. create wraps the providers in a factory. get() resolves both providers
 * on each call and hands the results to newInstance, which calls the constructor, so every get()
 * returns a new object.
 */
package com.solranex.shared.domain.ads;

import com.solranex.shared.data.ads.AdsRepository;
import com.solranex.util.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdForBookDescription_Factory implements Factory<GetAdForBookDescription> {
  private final Provider<AdsRepository> advertisementRepositoryProvider;

  private final Provider<CoroutineContextProvider> contextProviderProvider;

  public GetAdForBookDescription_Factory(Provider<AdsRepository> advertisementRepositoryProvider,
      Provider<CoroutineContextProvider> contextProviderProvider) {
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
    this.contextProviderProvider = contextProviderProvider;
  }

  @Override
  public GetAdForBookDescription get() {
    // Arguments go to newInstance in the constructor's order: the repository first, then the
    // coroutine context provider.
    return newInstance(advertisementRepositoryProvider.get(), contextProviderProvider.get());
  }

  public static GetAdForBookDescription_Factory create(
      Provider<AdsRepository> advertisementRepositoryProvider,
      Provider<CoroutineContextProvider> contextProviderProvider) {
    return new GetAdForBookDescription_Factory(advertisementRepositoryProvider, contextProviderProvider);
  }

  public static GetAdForBookDescription newInstance(AdsRepository advertisementRepository,
      CoroutineContextProvider contextProvider) {
    return new GetAdForBookDescription(advertisementRepository, contextProvider);
  }
}
