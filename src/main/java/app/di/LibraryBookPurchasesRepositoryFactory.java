/*
 * Supplies a BookPurchasesRepository backed by LibrarySQL. get() resolves the LibrarySQL provider,
 * and the static helper passes it to AppModule.provideBookPurchasesLocalRepository, rejecting a
 * null result.
 */
package app.di;

import com.solranex.data.features.bookpurchases.BookPurchasesRepository;
import com.solranex.model.db.LibrarySQL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryBookPurchasesRepositoryFactory implements Factory<BookPurchasesRepository> {
  private final AppModule module;

  private final Provider<LibrarySQL> librarySqlProvider;

  public LibraryBookPurchasesRepositoryFactory(AppModule module,
      Provider<LibrarySQL> librarySqlProvider) {
    this.module = module;
    this.librarySqlProvider = librarySqlProvider;
  }

  public static LibraryBookPurchasesRepositoryFactory create(AppModule module,
      Provider<LibrarySQL> librarySqlProvider) {
    return new LibraryBookPurchasesRepositoryFactory(module, librarySqlProvider);
  }

  /**
   * The factory method's name differs from the module's provideBookPurchasesLocalRepository, which
   * it calls, so trace through the latter. It returns the same type as
   * BookPurchasesRepositoryFactory, which builds from BookPurchasesApi instead.
   */
  public static BookPurchasesRepository provideLibraryBookPurchasesRepository(AppModule module,
      LibrarySQL librarySql) {
    return Preconditions.checkNotNull(module.provideBookPurchasesLocalRepository(librarySql), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BookPurchasesRepository get() {
    return provideLibraryBookPurchasesRepository(module, librarySqlProvider.get());
  }
}
