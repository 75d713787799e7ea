/*
 * Supplies the offline SupportDataSource: get takes an OfflineSQL from its provider and passes it
 * with the stored SupportModule to provideOfflineDataSource, which delegates to the module's
 * method of the same name.
 */
package app.datasource;

import com.solranex.model.db.OfflineSQL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOfflineDataSourceFactory implements Factory<SupportDataSource> {
  private final SupportModule module;

  private final Provider<OfflineSQL> offlineSqlProvider;

  public ProvideOfflineDataSourceFactory(SupportModule module, Provider<OfflineSQL> offlineSqlProvider) {
    this.module = module;
    this.offlineSqlProvider = offlineSqlProvider;
  }

  public static ProvideOfflineDataSourceFactory create(SupportModule module,
      Provider<OfflineSQL> offlineSqlProvider) {
    return new ProvideOfflineDataSourceFactory(module, offlineSqlProvider);
  }

  public static SupportDataSource provideOfflineDataSource(SupportModule instance, OfflineSQL offline) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the injector.
    return Preconditions.checkNotNull(instance.provideOfflineDataSource(offline), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportDataSource get() {
    return provideOfflineDataSource(module, offlineSqlProvider.get());
  }
}
