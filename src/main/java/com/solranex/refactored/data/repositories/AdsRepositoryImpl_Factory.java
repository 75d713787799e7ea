/*
 * Builds an AdsRepositoryImpl from an AdsApi and an AdsHelper, each taken from its own provider on
 * every get call.
 */
package com.solranex.refactored.data.repositories;

import com.solranex.refactored.data.api.AdsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ads.AdsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdsRepositoryImpl_Factory implements Factory<AdsRepositoryImpl> {
  private final Provider<AdsApi> apiProvider;

  private final Provider<AdsHelper> helperProvider;

  public AdsRepositoryImpl_Factory(Provider<AdsApi> apiProvider,
      Provider<AdsHelper> helperProvider) {
    this.apiProvider = apiProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AdsRepositoryImpl get() {
    // Providers are read in the order of the constructor's arguments, the api first and then the
    // helper.
    return newInstance(apiProvider.get(), helperProvider.get());
  }

  public static AdsRepositoryImpl_Factory create(Provider<AdsApi> apiProvider,
      Provider<AdsHelper> helperProvider) {
    return new AdsRepositoryImpl_Factory(apiProvider, helperProvider);
  }

  /**
   * Calls the constructor directly, so it can be used without providers when both dependencies are
   * already at hand.
   */
  public static AdsRepositoryImpl newInstance(AdsApi api, AdsHelper helper) {
    return new AdsRepositoryImpl(api, helper);
  }
}
