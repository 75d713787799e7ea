/*
 * Builds RefreshBookDetailsUseCase objects for Dagger. The constructor or create() stores two
 * providers, and get() pulls one value from each and hands them to newInstance(), which calls the
 * use case constructor. The providers are the only state and are fixed at construction, so get()
 * can run any number of times and constructs a new use case on each call.
 */
package com.solranex.domain.bookdetails;

import com.solranex.data.features.bookdetails.BookDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Needs only the book details repository and the CoroutineDispatcher value. Unlike the other book details
 * factories, it takes no BooksRepository or mapper.
 */
public final class RefreshBookDetailsUseCase_Factory implements Factory<RefreshBookDetailsUseCase> {
  private final Provider<BookDetailsRepository> bookDetailsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RefreshBookDetailsUseCase_Factory(Provider<BookDetailsRepository> bookDetailsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bookDetailsRepositoryProvider = bookDetailsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Providers are read here, when a use case is requested, not when the factory is built, so
   * neither dependency is fetched until get() runs.
   */
  @Override
  public RefreshBookDetailsUseCase get() {
    return newInstance(bookDetailsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static RefreshBookDetailsUseCase_Factory create(
      Provider<BookDetailsRepository> bookDetailsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RefreshBookDetailsUseCase_Factory(bookDetailsRepositoryProvider, ioDispatcherProvider);
  }

  public static RefreshBookDetailsUseCase newInstance(BookDetailsRepository bookDetailsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new RefreshBookDetailsUseCase(bookDetailsRepository, ioDispatcher);
  }
}
