/*
 * Builds the WidgetsRepository by handing a local and a remote WidgetsDataSource to
 * WidgetsModule.provideWidgetsDataSource, whose name says data source but whose result is the
 * repository type. get() resolves the local provider, then the remote one, and passes both to the
 * static proxy, which null-checks the module's return. Both inputs share one type, so only
 * argument order separates local from remote.
 */
package com.solranex.shared.data.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWidgetsRepositoryFactory implements Factory<WidgetsRepository> {
  private final WidgetsModule module;

  private final Provider<WidgetsDataSource> localSourceProvider;

  private final Provider<WidgetsDataSource> remoteSourceProvider;

  public ProvideWidgetsRepositoryFactory(WidgetsModule module,
      Provider<WidgetsDataSource> localSourceProvider,
      Provider<WidgetsDataSource> remoteSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public WidgetsRepository get() {
    return proxyProvideWidgetsRepository(module, localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static ProvideWidgetsRepositoryFactory create(WidgetsModule module,
      Provider<WidgetsDataSource> localSourceProvider,
      Provider<WidgetsDataSource> remoteSourceProvider) {
    return new ProvideWidgetsRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
  }

  public static WidgetsRepository proxyProvideWidgetsRepository(WidgetsModule instance,
      WidgetsDataSource localSource, WidgetsDataSource remoteSource) {
    // A null from the module raises NullPointerException here instead of reaching injected code.
    return Preconditions.checkNotNull(instance.provideWidgetsDataSource(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
