/*
 * Supplies GetBookDetailsUseCase2 from the books and book details repositories, a details mapper
 * and an I/O dispatcher. get() fetches the four dependencies and passes them through newInstance()
 * to the use case constructor. create() and the public constructor both only store the providers.
 */
package com.solranex.domain.bookdetails;

import app.mapper.BookDetailsMapper;

import com.solranex.data.features.bookdetails.BookDetailsRepository;
import com.solranex.data.features.books.BooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a GetBookDetailsUseCase2 for the injection graph. Creating this factory resolves no
 * dependency; each one is fetched only when get() runs.
 */
public final class GetBookDetailsUseCase2_Factory implements Factory<GetBookDetailsUseCase2> {
  private final Provider<BooksRepository> booksRepositoryProvider;

  /**
   * The details repository sits between the books repository and the mapper in every argument list
   * of this class.
   */
  private final Provider<BookDetailsRepository> bookDetailsRepositoryProvider;

  private final Provider<BookDetailsMapper> bookDetailsMapperProvider;

  /**
   * The dispatcher is passed last, after the mapper, matching the fourth use case parameter.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetBookDetailsUseCase2_Factory(Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookDetailsRepository> bookDetailsRepositoryProvider,
      Provider<BookDetailsMapper> bookDetailsMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.bookDetailsRepositoryProvider = bookDetailsRepositoryProvider;
    this.bookDetailsMapperProvider = bookDetailsMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Here get() comes before create() and newInstance(). Member order in the class has no effect on
   * behaviour.
   */
  @Override
  public GetBookDetailsUseCase2 get() {
    // Every call asks all four providers again and returns a new use case. Whether the
    // repositories are shared depends on the providers' own scoping.
    return newInstance(booksRepositoryProvider.get(), bookDetailsRepositoryProvider.get(), bookDetailsMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static GetBookDetailsUseCase2_Factory create(Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookDetailsRepository> bookDetailsRepositoryProvider,
      Provider<BookDetailsMapper> bookDetailsMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetBookDetailsUseCase2_Factory(booksRepositoryProvider, bookDetailsRepositoryProvider, bookDetailsMapperProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers holding all four objects build the use case without providers. The order must
   * stay books, details, mapper, dispatcher.
   */
  public static GetBookDetailsUseCase2 newInstance(BooksRepository booksRepository,
      BookDetailsRepository bookDetailsRepository, BookDetailsMapper bookDetailsMapper,
      CoroutineDispatcher ioDispatcher) {
    return new GetBookDetailsUseCase2(booksRepository, bookDetailsRepository, bookDetailsMapper, ioDispatcher);
  }
}
