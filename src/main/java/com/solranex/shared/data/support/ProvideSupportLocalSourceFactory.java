/*
 * Supplies a SupportDataSource by handing an OfflineSQL to SupportModule.provideDelayedDataSource,
 * which is the module method this local source factory calls. get() resolves the OfflineSQL
 * provider each time and delegates to the proxy, which null-checks the module's result.
 */
package com.solranex.shared.data.support;

import com.solranex.model.db.OfflineSQL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSupportLocalSourceFactory implements Factory<SupportDataSource> {
  private final SupportModule module;

  private final Provider<OfflineSQL> sqlProvider;

  public ProvideSupportLocalSourceFactory(SupportModule module, Provider<OfflineSQL> sqlProvider) {
    this.module = module;
    this.sqlProvider = sqlProvider;
  }

  @Override
  public SupportDataSource get() {
    // No caching here: each call fetches the OfflineSQL again and rebuilds the source through the
    // module.
    return proxyProvideSupportLocalSource(module, sqlProvider.get());
  }

  public static ProvideSupportLocalSourceFactory create(SupportModule module,
      Provider<OfflineSQL> sqlProvider) {
    return new ProvideSupportLocalSourceFactory(module, sqlProvider);
  }

  public static SupportDataSource proxyProvideSupportLocalSource(SupportModule instance,
      OfflineSQL sql) {
    return Preconditions.checkNotNull(instance.provideDelayedDataSource(sql), "Cannot return null from a non-@Nullable @Provides method");
  }
}
