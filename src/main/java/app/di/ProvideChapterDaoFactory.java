/*
 * Exposes a ChapterDao by passing the Database to AppModule.provideChapterDao.
 * ProvideOfflineRepliesFactory takes a ChapterDao provider, so this output can feed it.
 */
package app.di;

import app.db.ChapterDao;
import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideChapterDaoFactory implements Factory<ChapterDao> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  public ProvideChapterDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChapterDao get() {
    return provideChapterDao(module, databaseProvider.get());
  }

  public static ProvideChapterDaoFactory create(AppModule module,
      Provider<Database> databaseProvider) {
    return new ProvideChapterDaoFactory(module, databaseProvider);
  }

  public static ChapterDao provideChapterDao(AppModule instance, Database database) {
    // The module's DAO is checked for null; a null result throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.provideChapterDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
