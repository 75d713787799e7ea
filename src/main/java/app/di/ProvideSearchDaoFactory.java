/*
 * Exposes a ContentsDao by passing the Database to AppModule.provideSearchDao. The module method's
 * name and the returned type differ, so a search for either name finds only one of them.
 */
package app.di;

import app.db.ContentsDao;
import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSearchDaoFactory implements Factory<ContentsDao> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  public ProvideSearchDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentsDao get() {
    return provideSearchDao(module, databaseProvider.get());
  }

  public static ProvideSearchDaoFactory create(AppModule module,
      Provider<Database> databaseProvider) {
    return new ProvideSearchDaoFactory(module, databaseProvider);
  }

  public static ContentsDao provideSearchDao(AppModule instance, Database database) {
    // A null DAO throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
