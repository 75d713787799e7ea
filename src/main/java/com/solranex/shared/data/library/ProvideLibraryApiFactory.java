/*
 * Produces a LibraryApi by passing a Retrofit from its provider to
 * LibraryModule.provideLibraryApi; get() goes through the static proxy, which lets callers that
 * already hold a Retrofit skip the provider.
 */
package com.solranex.shared.data.library;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideLibraryApiFactory implements Factory<LibraryApi> {
  private final LibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideLibraryApiFactory(LibraryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryApi get() {
    return proxyProvideLibraryApi(module, retrofitProvider.get());
  }

  public static ProvideLibraryApiFactory create(LibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideLibraryApiFactory(module, retrofitProvider);
  }

  public static LibraryApi proxyProvideLibraryApi(LibraryModule instance, Retrofit retrofit) {
    // A null from provideLibraryApi is rejected with NullPointerException rather than passed on to
    // injected code.
    return Preconditions.checkNotNull(instance.provideLibraryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
