/*
 * Supplies a BookmarksDataSource built by AppModule.provideBookmarksLocalRepository from a
 * BookmarksSQL and a BookmarkMapper. BookmarksRepositoryFactory yields the same type from a
 * BookmarksApi.
 */
package app.di;

import com.solranex.data.features.bookmarks.BookmarksDataSource;
import com.solranex.model.db.BookmarksSQL;

import app.mapper.BookmarkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarksLocalRepositoryFactory implements Factory<BookmarksDataSource> {
  private final AppModule module;

  /**
   * Source of the BookmarksSQL handed to the module as its first argument.
   */
  private final Provider<BookmarksSQL> sqlProvider;

  private final Provider<BookmarkMapper> mapperProvider;

  public BookmarksLocalRepositoryFactory(AppModule module, Provider<BookmarksSQL> sqlProvider,
      Provider<BookmarkMapper> mapperProvider) {
    this.module = module;
    this.sqlProvider = sqlProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BookmarksDataSource get() {
    // BookmarksSQL is resolved before the mapper, and both are resolved again on each call.
    return provideBookmarksLocalRepository(module, sqlProvider.get(), mapperProvider.get());
  }

  public static BookmarksLocalRepositoryFactory create(AppModule module,
      Provider<BookmarksSQL> sqlProvider, Provider<BookmarkMapper> mapperProvider) {
    return new BookmarksLocalRepositoryFactory(module, sqlProvider, mapperProvider);
  }

  public static BookmarksDataSource provideBookmarksLocalRepository(AppModule instance,
      BookmarksSQL sql, BookmarkMapper mapper) {
    // Rejects a null result with NullPointerException, so injection sites receive an instance
    // whenever this returns.
    return Preconditions.checkNotNull(instance.provideBookmarksLocalRepository(sql, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
