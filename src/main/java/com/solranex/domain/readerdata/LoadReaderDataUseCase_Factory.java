/*
 * Supplies LoadReaderDataUseCase objects by holding thirteen javax.inject providers and resolving
 * them only when get() runs. Data flows one way: create() or the constructor records the
 * providers, get() calls each one, and the thirteen resulting values go to newInstance().
 * newInstance() is the only place that calls the use case constructor. The class holds no state
 * besides the providers and keeps nothing it resolves between calls, so each dependency's lifetime
 * is decided by whichever provider is passed in.
 */
package com.solranex.domain.readerdata;

import temporaryaccess.TemporaryAccessRepository;
import app.mapper.BookMapper;
import app.mapper.BookmarkMapper;
import app.mapper.ContentsLocalSource;
import com.solranex.time.TimeProvider;
import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.contents.ContentsRepository;
import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;
import com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository;
import rentals.RentedBooksDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds LoadReaderDataUseCase from thirteen dependencies: seven repositories, four mappers or
 * sources, a clock and a scope.
 */
public final class LoadReaderDataUseCase_Factory implements Factory<LoadReaderDataUseCase> {
  private final Provider<BooksRepository> booksProvider;

  /**
   * Supplies LibraryRecordsRepositoryWithDefaults, the same repository type that the factories in
   * the libraryrecords package take.
   */
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsProvider;

  private final Provider<BookmarksRepository> bookmarksProvider;

  private final Provider<ContentsRepository> contentsProvider;

  private final Provider<ContentsRefreshedRepository> contentsRefreshedProvider;

  /**
   * Holds the combined rented books repository, a different type from the RentedBooksDataSource in
   * rentedBooksDataSourceProvider. The use case receives both, in separate constructor slots.
   */
  private final Provider<CombinedRentedBooksRepository> rentedBooksProvider;

  private final Provider<TemporaryAccessRepository> temporaryAccessProvider;

  private final Provider<BookMapper> bookMapperProvider;

  /**
   * Supplies a ContentsLocalSource, which fills the ninth constructor slot, between the book
   * mapper and the bookmark mapper.
   */
  private final Provider<ContentsLocalSource> contentsLocalSourceProvider;

  private final Provider<BookmarkMapper> bookmarkMapperProvider;

  private final Provider<RentedBooksDataSource> rentedBooksDataSourceProvider;

  /**
   * Its type is com.solranex.time.TimeProvider, not the app.clock.Clock that
   * CreateReplyUseCase_Factory in the replies package takes.
   */
  private final Provider<TimeProvider> clockProvider;

  /**
   * Supplies the CoroutineDispatcher that becomes the last constructor argument.
   */
  private final Provider<CoroutineDispatcher> scopeProvider;

  /**
   * Only stores the providers and calls none of them. No dependency is resolved until get().
   */
  public LoadReaderDataUseCase_Factory(Provider<BooksRepository> booksProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsProvider,
      Provider<BookmarksRepository> bookmarksProvider,
      Provider<ContentsRepository> contentsProvider,
      Provider<ContentsRefreshedRepository> contentsRefreshedProvider,
      Provider<CombinedRentedBooksRepository> rentedBooksProvider,
      Provider<TemporaryAccessRepository> temporaryAccessProvider, Provider<BookMapper> bookMapperProvider,
      Provider<ContentsLocalSource> contentsLocalSourceProvider, Provider<BookmarkMapper> bookmarkMapperProvider,
      Provider<RentedBooksDataSource> rentedBooksDataSourceProvider, Provider<TimeProvider> clockProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    // Assignments follow the parameter list, which is also the order in which get() calls the
    // providers.
    this.booksProvider = booksProvider;
    this.libraryRecordsProvider = libraryRecordsProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.contentsProvider = contentsProvider;
    this.contentsRefreshedProvider = contentsRefreshedProvider;
    this.rentedBooksProvider = rentedBooksProvider;
    this.temporaryAccessProvider = temporaryAccessProvider;
    this.bookMapperProvider = bookMapperProvider;
    this.contentsLocalSourceProvider = contentsLocalSourceProvider;
    this.bookmarkMapperProvider = bookmarkMapperProvider;
    this.rentedBooksDataSourceProvider = rentedBooksDataSourceProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and only calls it, so
   * either can be used to wire the factory.
   */
  public static LoadReaderDataUseCase_Factory create(Provider<BooksRepository> booksProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsProvider,
      Provider<BookmarksRepository> bookmarksProvider,
      Provider<ContentsRepository> contentsProvider,
      Provider<ContentsRefreshedRepository> contentsRefreshedProvider,
      Provider<CombinedRentedBooksRepository> rentedBooksProvider,
      Provider<TemporaryAccessRepository> temporaryAccessProvider, Provider<BookMapper> bookMapperProvider,
      Provider<ContentsLocalSource> contentsLocalSourceProvider, Provider<BookmarkMapper> bookmarkMapperProvider,
      Provider<RentedBooksDataSource> rentedBooksDataSourceProvider, Provider<TimeProvider> clockProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    // The providers are passed by position, so this argument list must stay aligned with the
    // constructor's. Every provider type differs, so a misplaced one fails to compile.
    return new LoadReaderDataUseCase_Factory(booksProvider, libraryRecordsProvider, bookmarksProvider, contentsProvider, contentsRefreshedProvider, rentedBooksProvider, temporaryAccessProvider, bookMapperProvider, contentsLocalSourceProvider, bookmarkMapperProvider, rentedBooksDataSourceProvider, clockProvider, scopeProvider);
  }

  /**
   * Parameter names here differ from the provider names. Contents becomes textsRepository,
   * ContentsRefreshed becomes textRefreshedRepository, ContentsLocalSource becomes
   * textMetadataMapper, RentedBooksDataSource becomes rentedBooksMapper and TimeProvider becomes
   * timeProvider. Position, not name, decides the wiring.
   */
  public static LoadReaderDataUseCase newInstance(BooksRepository booksRepository,
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository,
      BookmarksRepository bookmarksRepository, ContentsRepository textsRepository,
      ContentsRefreshedRepository textRefreshedRepository,
      CombinedRentedBooksRepository rentedBooksRepository,
      TemporaryAccessRepository temporaryAccessRepository, BookMapper booksMapper,
      ContentsLocalSource textMetadataMapper, BookmarkMapper bookmarksMapper,
      RentedBooksDataSource rentedBooksMapper, TimeProvider timeProvider, CoroutineDispatcher scope) {
    // All thirteen argument types are distinct. Reordering them therefore fails to compile rather
    // than handing one dependency in place of another.
    return new LoadReaderDataUseCase(booksRepository, libraryRecordsRepository, bookmarksRepository, textsRepository, textRefreshedRepository, rentedBooksRepository, temporaryAccessRepository, booksMapper, textMetadataMapper, bookmarksMapper, rentedBooksMapper, timeProvider, scope);
  }

  /**
   * Because each get() calls every provider in turn, a provider that throws makes the whole call
   * fail and no use case is returned. The providers called before it have already run.
   */
  @Override
  public LoadReaderDataUseCase get() {
    // Each call invokes all thirteen providers in constructor order and returns a new use case.
    return newInstance(booksProvider.get(), libraryRecordsProvider.get(), bookmarksProvider.get(), contentsProvider.get(), contentsRefreshedProvider.get(), rentedBooksProvider.get(), temporaryAccessProvider.get(), bookMapperProvider.get(), contentsLocalSourceProvider.get(), bookmarkMapperProvider.get(), rentedBooksDataSourceProvider.get(), clockProvider.get(), scopeProvider.get());
  }
}
