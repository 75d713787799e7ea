/*
 * Exposes a HistoryDao by passing the Database to AppModule.provideHistoryDao.
 * ProvideOfflineLibraryRecordsFactory takes a HistoryDao provider for its
 * LibraryRecordsRepository.
 */
package app.di;

import app.db.HistoryDao;
import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHistoryDaoFactory implements Factory<HistoryDao> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  public ProvideHistoryDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryDao get() {
    return provideHistoryDao(module, databaseProvider.get());
  }

  public static ProvideHistoryDaoFactory create(AppModule module,
      Provider<Database> databaseProvider) {
    return new ProvideHistoryDaoFactory(module, databaseProvider);
  }

  public static HistoryDao provideHistoryDao(AppModule instance, Database database) {
    // A null DAO from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideHistoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
