package com.solranex.domain.books;

import app.mapper.BookMapper;

import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookStatusUseCase and keeps no instance, so every get() call returns a new one.
 */
public final class BookReaderStateFactory implements Factory<LoadBookStatusUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> bookRepository;

  private final Provider<BookMapper> readingProgressStore;

  private final Provider<NetworkUtils> networkMonitor;

  private final Provider<CoroutineDispatcher> scope;

  public BookReaderStateFactory(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<BookMapper> readingProgressStore, Provider<NetworkUtils> networkMonitor,
      Provider<CoroutineDispatcher> scope) {
    this.bookRepository = bookRepository;
    this.readingProgressStore = readingProgressStore;
    this.networkMonitor = networkMonitor;
    this.scope = scope;
  }

  public static BookReaderStateFactory create(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<BookMapper> readingProgressStore, Provider<NetworkUtils> networkMonitor,
      Provider<CoroutineDispatcher> scope) {
    return new BookReaderStateFactory(bookRepository, readingProgressStore, networkMonitor, scope);
  }

  /**
   * Static path for callers that already hold the four dependencies. Its argument order must stay
   * the same as the LoadBookStatusUseCase constructor's.
   */
  public static LoadBookStatusUseCase newInstance(
      com.solranex.data.features.books.BooksRepository bookRepository, BookMapper readingProgressStore,
      NetworkUtils networkMonitor, CoroutineDispatcher scope) {
    return new LoadBookStatusUseCase(bookRepository, readingProgressStore, networkMonitor, scope);
  }

  @Override
  public LoadBookStatusUseCase get() {
    return newInstance(bookRepository.get(), readingProgressStore.get(), networkMonitor.get(), scope.get());
  }
}
