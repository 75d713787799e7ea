package com.solranex.domain.bookdetails;

import com.solranex.data.features.bookdetails.BookDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Needs only the book details repository and the i0_2 value. Unlike the other book details
 * factories, it takes no BooksRepository or mapper.
 */
public final class BookDetailsLoaderFactory implements Factory<LoadBookDetailsUseCase> {
  private final Provider<BookDetailsRepository> bookDetailsRepository;

  private final Provider<i0_2> dispatcher;

  public BookDetailsLoaderFactory(Provider<BookDetailsRepository> bookDetailsRepository,
      Provider<i0_2> dispatcher) {
    this.bookDetailsRepository = bookDetailsRepository;
    this.dispatcher = dispatcher;
  }

  @Override
  public LoadBookDetailsUseCase get() {
    // A null provider passed in at construction surfaces here as a NullPointerException, not
    // earlier.
    return newInstance(bookDetailsRepository.get(), dispatcher.get());
  }

  public static BookDetailsLoaderFactory create(
      Provider<BookDetailsRepository> bookDetailsRepository, Provider<i0_2> dispatcher) {
    return new BookDetailsLoaderFactory(bookDetailsRepository, dispatcher);
  }

  public static LoadBookDetailsUseCase newInstance(BookDetailsRepository bookDetailsRepository,
      i0_2 dispatcher) {
    return new LoadBookDetailsUseCase(bookDetailsRepository, dispatcher);
  }
}
