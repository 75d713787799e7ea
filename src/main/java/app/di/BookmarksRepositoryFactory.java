/*
 * Supplies a BookmarksDataSource built by AppModule.provideBookmarksRepository from a BookmarksApi
 * and a BookmarkMapper. It is the API-based sibling of BookmarksLocalRepositoryFactory.
 */
package app.di;

import com.solranex.data.api.features.BookmarksApi;
import com.solranex.data.features.bookmarks.BookmarksDataSource;

import app.mapper.BookmarkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarksRepositoryFactory implements Factory<BookmarksDataSource> {
  private final AppModule module;

  /**
   * Supplies the BookmarksApi, the type that BookmarksApiFactory produces from Retrofit.
   */
  private final Provider<BookmarksApi> apiProvider;

  private final Provider<BookmarkMapper> mapperProvider;

  public BookmarksRepositoryFactory(AppModule module, Provider<BookmarksApi> apiProvider,
      Provider<BookmarkMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BookmarksDataSource get() {
    // The API provider is resolved first, then the mapper, on every call.
    return provideBookmarksRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static BookmarksRepositoryFactory create(AppModule module,
      Provider<BookmarksApi> apiProvider, Provider<BookmarkMapper> mapperProvider) {
    // Stores the providers without resolving any of them.
    return new BookmarksRepositoryFactory(module, apiProvider, mapperProvider);
  }

  public static BookmarksDataSource provideBookmarksRepository(AppModule instance, BookmarksApi api,
      BookmarkMapper mapper) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookmarksRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
