/*
 * Builds LoadBookUseCase objects from three stored providers, which are pulled only inside get().
 * The constructor and create() just keep the providers, so nothing is resolved during wiring.
 * newInstance() is the construction step that get() uses, and callers that already hold the values
 * can call it directly.
 */
package com.solranex.domain.books;

import app.mapper.BookMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookUseCase from a BooksRepository, a BookMapper and an CoroutineDispatcher. A new instance is
 * built on each get() call.
 */
public final class LoadBookUseCase_Factory implements Factory<LoadBookUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider;

  private final Provider<BookMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadBookUseCase_Factory(Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> mapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static LoadBookUseCase_Factory create(Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> mapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadBookUseCase_Factory(booksRepositoryProvider, mapperProvider, ioDispatcherProvider);
  }

  public static LoadBookUseCase newInstance(
      com.solranex.data.features.books.BooksRepository booksRepository, BookMapper mapper,
      CoroutineDispatcher ioDispatcher) {
    // Arguments pass straight through in the order repository, mapper, dispatcher, which must
    // match the use case's constructor.
    return new LoadBookUseCase(booksRepository, mapper, ioDispatcher);
  }

  @Override
  public LoadBookUseCase get() {
    // Each provider is queried once per call, left to right, so every get() yields a new use case
    // around whatever those providers return then.
    return newInstance(booksRepositoryProvider.get(), mapperProvider.get(), ioDispatcherProvider.get());
  }
}
