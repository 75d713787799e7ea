/*
 * Supplies ContentsRefreshedAtDataSource by passing a ContentsRefreshedAtAccess from daoProvider
 * into AppModule.provideContentsRefreshedRepository on each get().
 */
package app.di;

import app.db.ContentsRefreshedAtAccess;
import com.solranex.data.features.contentsrefreshed.ContentsRefreshedAtDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContentsRefreshedFactory implements Factory<ContentsRefreshedAtDataSource> {
  private final AppModule module;

  /**
   * Source of the ContentsRefreshedAtAccess; it is resolved only when get() runs, not at
   * construction.
   */
  private final Provider<ContentsRefreshedAtAccess> daoProvider;

  public ProvideContentsRefreshedFactory(AppModule module,
      Provider<ContentsRefreshedAtAccess> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ContentsRefreshedAtDataSource get() {
    return provideContentsRefreshed(module, daoProvider.get());
  }

  public static ProvideContentsRefreshedFactory create(AppModule module,
      Provider<ContentsRefreshedAtAccess> daoProvider) {
    return new ProvideContentsRefreshedFactory(module, daoProvider);
  }

  public static ContentsRefreshedAtDataSource provideContentsRefreshed(AppModule instance,
      ContentsRefreshedAtAccess dao) {
    // The result of provideContentsRefreshedRepository must be non-null, and a null throws a
    // NullPointerException with this message, so callers of the static method get the same check
    // as get().
    return Preconditions.checkNotNull(instance.provideContentsRefreshedRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
