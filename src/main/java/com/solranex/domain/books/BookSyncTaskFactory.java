package com.solranex.domain.books;

import app.mapper.BookMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookUseCase from a BooksRepository, a BookMapper and an CoroutineDispatcher. A new instance is
 * built on each get() call.
 */
public final class BookSyncTaskFactory implements Factory<LoadBookUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> bookRepository;

  private final Provider<BookMapper> readingProgressStore;

  private final Provider<CoroutineDispatcher> scope;

  public BookSyncTaskFactory(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<BookMapper> readingProgressStore, Provider<CoroutineDispatcher> scope) {
    this.bookRepository = bookRepository;
    this.readingProgressStore = readingProgressStore;
    this.scope = scope;
  }

  public static BookSyncTaskFactory create(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<BookMapper> readingProgressStore, Provider<CoroutineDispatcher> scope) {
    return new BookSyncTaskFactory(bookRepository, readingProgressStore, scope);
  }

  public static LoadBookUseCase newInstance(
      com.solranex.data.features.books.BooksRepository bookRepository, BookMapper readingProgressStore,
      CoroutineDispatcher scope) {
    return new LoadBookUseCase(bookRepository, readingProgressStore, scope);
  }

  @Override
  public LoadBookUseCase get() {
    // All three providers are asked again on every call. Whether their values are shared is
    // decided by the providers, not by this class.
    return newInstance(bookRepository.get(), readingProgressStore.get(), scope.get());
  }
}
