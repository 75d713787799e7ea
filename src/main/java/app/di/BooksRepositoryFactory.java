/*
 * Supplies a BooksDataSource built by AppModule.provideBooksRepository from a BooksApi and a
 * BookMapper. BooksApiFactory produces the BooksApi type from Retrofit.
 */
package app.di;

import com.solranex.data.api.features.BooksApi;
import com.solranex.data.features.books.BooksDataSource;

import app.mapper.BookMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BooksRepositoryFactory implements Factory<BooksDataSource> {
  private final AppModule module;

  private final Provider<BooksApi> apiProvider;

  private final Provider<BookMapper> mapperProvider;

  public BooksRepositoryFactory(AppModule module, Provider<BooksApi> apiProvider,
      Provider<BookMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BooksDataSource get() {
    // The API is resolved first, then the mapper, anew on every call, so any reuse of instances
    // comes from the bindings and not from this factory.
    return provideBooksRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static BooksRepositoryFactory create(AppModule module, Provider<BooksApi> apiProvider,
      Provider<BookMapper> mapperProvider) {
    return new BooksRepositoryFactory(module, apiProvider, mapperProvider);
  }

  public static BooksDataSource provideBooksRepository(AppModule instance, BooksApi api,
      BookMapper mapper) {
    // A null from the module throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideBooksRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
