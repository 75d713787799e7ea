/*
 * Supplies the remote LibraryDataSource by giving a LibraryApi to
 * LibraryModule.provideRemoteDataSource. The api provider is consulted on every get() call, so
 * this factory returns whatever the module builds each time, after the proxy's null check.
 */
package com.solranex.shared.data.library;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLibraryRemoteSourceFactory implements Factory<LibraryDataSource> {
  private final LibraryModule module;

  private final Provider<LibraryApi> apiProvider;

  public ProvideLibraryRemoteSourceFactory(LibraryModule module,
      Provider<LibraryApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LibraryDataSource get() {
    return proxyProvideLibraryRemoteSource(module, apiProvider.get());
  }

  public static ProvideLibraryRemoteSourceFactory create(LibraryModule module,
      Provider<LibraryApi> apiProvider) {
    return new ProvideLibraryRemoteSourceFactory(module, apiProvider);
  }

  public static LibraryDataSource proxyProvideLibraryRemoteSource(LibraryModule instance,
      LibraryApi api) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
