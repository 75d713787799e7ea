/*
 * Supplies a BookPurchasesRepository built on BookPurchasesApi. get() resolves the API provider,
 * then the static helper asks AppModule.provideBookPurchasesRepository for the repository and
 * rejects null.
 */
package app.di;

import com.solranex.data.api.features.book.BookPurchasesApi;
import com.solranex.data.features.bookpurchases.BookPurchasesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LibraryBookPurchasesRepositoryFactory also produces the BookPurchasesRepository type, but from
 * LibrarySQL. This factory builds it from BookPurchasesApi instead.
 */
public final class BookPurchasesRepositoryFactory implements Factory<BookPurchasesRepository> {
  private final AppModule module;

  private final Provider<BookPurchasesApi> bookPurchasesApiProvider;

  public BookPurchasesRepositoryFactory(AppModule module,
      Provider<BookPurchasesApi> bookPurchasesApiProvider) {
    this.module = module;
    this.bookPurchasesApiProvider = bookPurchasesApiProvider;
  }

  public static BookPurchasesRepositoryFactory create(AppModule module,
      Provider<BookPurchasesApi> bookPurchasesApiProvider) {
    return new BookPurchasesRepositoryFactory(module, bookPurchasesApiProvider);
  }

  public static BookPurchasesRepository provideBookPurchasesRepository(AppModule module,
      BookPurchasesApi bookPurchasesApi) {
    return Preconditions.checkNotNull(module.provideBookPurchasesRepository(bookPurchasesApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BookPurchasesRepository get() {
    // Each call resolves the API provider anew.
    return provideBookPurchasesRepository(module, bookPurchasesApiProvider.get());
  }
}
