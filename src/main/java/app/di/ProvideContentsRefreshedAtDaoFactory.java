/*
 * Supplies ContentsRefreshedAtAccess to Dagger: get() resolves a Database and
 * AppModule.provideContentsRefreshedAtDao derives the access object from it. The static provide
 * method runs the same step with a Database the caller already has.
 */
package app.di;

import app.db.ContentsRefreshedAtAccess;

import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContentsRefreshedAtDaoFactory implements Factory<ContentsRefreshedAtAccess> {
  private final AppModule module;

  private final Provider<Database> provider;

  public ProvideContentsRefreshedAtDaoFactory(AppModule module, Provider<Database> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ContentsRefreshedAtAccess get() {
    return provideContentsRefreshedAtDao(module, provider.get());
  }

  public static ProvideContentsRefreshedAtDaoFactory create(AppModule module, Provider<Database> provider) {
    return new ProvideContentsRefreshedAtDaoFactory(module, provider);
  }

  public static ContentsRefreshedAtAccess provideContentsRefreshedAtDao(AppModule instance, Database database) {
    // A null result is turned into a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideContentsRefreshedAtDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
