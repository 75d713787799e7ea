/*
 * Combines a local and a remote SupportDataSource into the one returned by
 * SupportModule.provideSupportDataSource, typed as SupportDataSource itself. get() resolves both
 * providers, local first, and passes them to the static proxy, which null-checks the module's
 * result. Since both inputs share the result's type, their roles depend solely on argument
 * position, so the providers given to create must follow local-then-remote order.
 */
package com.solranex.shared.data.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSupportRepositoryFactory implements Factory<SupportDataSource> {
  private final SupportModule module;

  private final Provider<SupportDataSource> localSourceProvider;

  private final Provider<SupportDataSource> remoteSourceProvider;

  public ProvideSupportRepositoryFactory(SupportModule module,
      Provider<SupportDataSource> localSourceProvider,
      Provider<SupportDataSource> remoteSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public SupportDataSource get() {
    // A new combined source is requested from the module on every call.
    return proxyProvideSupportRepository(module, localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static ProvideSupportRepositoryFactory create(SupportModule module,
      Provider<SupportDataSource> localSourceProvider,
      Provider<SupportDataSource> remoteSourceProvider) {
    return new ProvideSupportRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
  }

  public static SupportDataSource proxyProvideSupportRepository(SupportModule instance,
      SupportDataSource localSource, SupportDataSource remoteSource) {
    return Preconditions.checkNotNull(instance.provideSupportDataSource(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
