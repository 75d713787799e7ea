/*
 * Produces LoadBookStatusUseCase objects from providers of a BooksRepository, a BookMapper,
 * NetworkUtils and a CoroutineDispatcher. The constructor or create() stores the providers. get()
 * resolves all four in that order and passes them to newInstance, which calls the use case
 * constructor. Callers with ready dependencies may call newInstance directly.
 */
package com.solranex.domain.books;

import app.mapper.BookMapper;

import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookStatusUseCase and keeps no instance, so every get() call returns a new one.
 */
public final class LoadBookStatusUseCase_Factory implements Factory<LoadBookStatusUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider;

  private final Provider<BookMapper> booksMapperProvider;

  /**
   * Resolved third, between the mapper and the CoroutineDispatcher, matching the newInstance
   * parameters.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadBookStatusUseCase_Factory(Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.booksMapperProvider = booksMapperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Same as the constructor; it adds no checks and keeps nothing beyond the four providers.
   */
  public static LoadBookStatusUseCase_Factory create(Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadBookStatusUseCase_Factory(booksRepositoryProvider, booksMapperProvider, networkUtilsProvider, ioDispatcherProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies. Its argument order must stay
   * the same as the LoadBookStatusUseCase constructor's.
   */
  public static LoadBookStatusUseCase newInstance(
      com.solranex.data.features.books.BooksRepository booksRepository, BookMapper booksMapper,
      NetworkUtils networkUtils, CoroutineDispatcher ioDispatcher) {
    return new LoadBookStatusUseCase(booksRepository, booksMapper, networkUtils, ioDispatcher);
  }

  @Override
  public LoadBookStatusUseCase get() {
    // Each provider is resolved before the constructor runs. An exception from any of them skips
    // the providers after it, and no use case is built.
    return newInstance(booksRepositoryProvider.get(), booksMapperProvider.get(), networkUtilsProvider.get(), ioDispatcherProvider.get());
  }
}
