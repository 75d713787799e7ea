package com.solranex.domain.bookdetails;

import com.solranex.data.features.bookdetails.BookDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Needs only the book details repository and the CoroutineDispatcher value. Unlike the other book details
 * factories, it takes no BooksRepository or mapper.
 */
public final class BookDetailsLoaderFactory implements Factory<RefreshBookDetailsUseCase> {
  private final Provider<BookDetailsRepository> bookDetailsRepository;

  private final Provider<CoroutineDispatcher> dispatcher;

  public BookDetailsLoaderFactory(Provider<BookDetailsRepository> bookDetailsRepository,
      Provider<CoroutineDispatcher> dispatcher) {
    this.bookDetailsRepository = bookDetailsRepository;
    this.dispatcher = dispatcher;
  }

  @Override
  public RefreshBookDetailsUseCase get() {
    // A null provider passed in at construction surfaces here as a NullPointerException, not
    // earlier.
    return newInstance(bookDetailsRepository.get(), dispatcher.get());
  }

  public static BookDetailsLoaderFactory create(
      Provider<BookDetailsRepository> bookDetailsRepository, Provider<CoroutineDispatcher> dispatcher) {
    return new BookDetailsLoaderFactory(bookDetailsRepository, dispatcher);
  }

  public static RefreshBookDetailsUseCase newInstance(BookDetailsRepository bookDetailsRepository,
      CoroutineDispatcher dispatcher) {
    return new RefreshBookDetailsUseCase(bookDetailsRepository, dispatcher);
  }
}
