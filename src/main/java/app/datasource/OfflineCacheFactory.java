package app.datasource;

import com.solranex.model.db.OfflineSQL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCacheFactory implements Factory<SupportDataSource> {
  private final SupportModule module;

  private final Provider<OfflineSQL> offlineSqlProvider;

  public OfflineCacheFactory(SupportModule module, Provider<OfflineSQL> offlineSqlProvider) {
    this.module = module;
    this.offlineSqlProvider = offlineSqlProvider;
  }

  public static OfflineCacheFactory create(SupportModule module,
      Provider<OfflineSQL> offlineSqlProvider) {
    return new OfflineCacheFactory(module, offlineSqlProvider);
  }

  public static SupportDataSource provideOfflineCache(SupportModule instance, OfflineSQL offline) {
    // Uses the module's offline data source method. A null result throws a NullPointerException
    // here when the dependency is injected.
    return Preconditions.checkNotNull(instance.provideOfflineDataSource(offline), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportDataSource get() {
    // OfflineSQL is obtained from its provider each time this factory is asked for a data source.
    return provideOfflineCache(module, offlineSqlProvider.get());
  }
}
