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
public final class BookDetailsFactory implements Factory<GetBookDetailsUseCase2> {
  private final Provider<BooksRepository> booksRepository;

  private final Provider<BookDetailsRepository> bookDetailsRepository;

  private final Provider<BookDetailsMapper> dataSource;

  private final Provider<CoroutineDispatcher> dispatcher;

  public BookDetailsFactory(Provider<BooksRepository> booksRepository,
      Provider<BookDetailsRepository> bookDetailsRepository,
      Provider<BookDetailsMapper> dataSource, Provider<CoroutineDispatcher> dispatcher) {
    this.booksRepository = booksRepository;
    this.bookDetailsRepository = bookDetailsRepository;
    this.dataSource = dataSource;
    this.dispatcher = dispatcher;
  }

  @Override
  public GetBookDetailsUseCase2 get() {
    // Every call asks all four providers again and returns a new use case. Whether the
    // repositories are shared depends on the providers' own scoping.
    return newInstance(booksRepository.get(), bookDetailsRepository.get(), dataSource.get(), dispatcher.get());
  }

  public static BookDetailsFactory create(Provider<BooksRepository> booksRepository,
      Provider<BookDetailsRepository> bookDetailsRepository,
      Provider<BookDetailsMapper> dataSource, Provider<CoroutineDispatcher> dispatcher) {
    return new BookDetailsFactory(booksRepository, bookDetailsRepository, dataSource, dispatcher);
  }

  public static GetBookDetailsUseCase2 newInstance(BooksRepository booksRepository,
      BookDetailsRepository bookDetailsRepository, BookDetailsMapper dataSource,
      CoroutineDispatcher dispatcher) {
    return new GetBookDetailsUseCase2(booksRepository, bookDetailsRepository, dataSource, dispatcher);
  }
}
