/*
 * Supplies a SearchApi by taking a Retrofit from its provider, handing it to the module's
 * provideSearchApi method and rejecting a null result.
 */
package com.solranex.refactored.data.di;

import com.solranex.refactored.data.api.SearchApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSearchApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // A Retrofit is fetched from the provider on every get call; whether it is the same instance
    // each time depends on how that provider is scoped.
    return provideSearchApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSearchApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi provideSearchApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null SearchApi.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(retrofit));
  }
}
