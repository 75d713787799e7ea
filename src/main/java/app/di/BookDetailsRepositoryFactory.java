/*
 * Builds a BookDetailsDataSource from two inputs, a BookDetailsApi and a BookDetailsMapper, and
 * resolves both from providers only when needed. get() fetches each dependency and passes them to
 * AppModule.provideBookDetailsRepository through the static helper, which refuses a null result.
 */
package app.di;

import app.mapper.BookDetailsMapper;

import com.solranex.data.api.features.book.BookDetailsApi;
import com.solranex.data.features.bookdetails.BookDetailsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookDetailsRepositoryFactory implements Factory<BookDetailsDataSource> {
  private final AppModule module;

  private final Provider<BookDetailsApi> bookDetailsApiProvider;

  private final Provider<BookDetailsMapper> bookDetailsMapperProvider;

  public BookDetailsRepositoryFactory(AppModule module,
      Provider<BookDetailsApi> bookDetailsApiProvider,
      Provider<BookDetailsMapper> bookDetailsMapperProvider) {
    this.module = module;
    this.bookDetailsApiProvider = bookDetailsApiProvider;
    this.bookDetailsMapperProvider = bookDetailsMapperProvider;
  }

  public static BookDetailsRepositoryFactory create(AppModule module,
      Provider<BookDetailsApi> bookDetailsApiProvider,
      Provider<BookDetailsMapper> bookDetailsMapperProvider) {
    return new BookDetailsRepositoryFactory(module, bookDetailsApiProvider, bookDetailsMapperProvider);
  }

  public static BookDetailsDataSource provideBookDetailsRepository(AppModule module,
      BookDetailsApi bookDetailsApi, BookDetailsMapper bookDetailsMapper) {
    // A null from the module becomes a NullPointerException carrying this message, so no injection
    // site ever receives null.
    return Preconditions.checkNotNull(module.provideBookDetailsRepository(bookDetailsApi, bookDetailsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BookDetailsDataSource get() {
    // Arguments are evaluated left to right, so the API provider is resolved before the mapper
    // provider. An exception from either one stops the call before it reaches the module.
    return provideBookDetailsRepository(module, bookDetailsApiProvider.get(), bookDetailsMapperProvider.get());
  }
}
