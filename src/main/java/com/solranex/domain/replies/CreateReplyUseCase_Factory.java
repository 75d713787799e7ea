/*
 * Supplies CreateReplyUseCase objects from six stored javax.inject providers: the replies, books
 * and book details repositories, app preferences, a Clock and a coroutine dispatcher. The
 * constructor or create() records them, and get() resolves all six and forwards the values to
 * newInstance(). newInstance() is the single place that calls the use case constructor. This
 * factory draws on more inputs than the other factories in the replies package, which need only
 * the replies repository and a dispatcher.
 */
package com.solranex.domain.replies;

import com.solranex.data.features.bookdetails.BookDetailsRepository;
import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.replies.RepliesRepository;
import com.solranex.data.prefs.AppPreferences;

import app.clock.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies CreateReplyUseCase from six providers. Every get() builds a new instance, so callers
 * never share one.
 */
public final class CreateReplyUseCase_Factory implements Factory<CreateReplyUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<AppPreferences> preferenceStorageProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<BookDetailsRepository> bookDetailsRepositoryProvider;

  /**
   * Its type is app.clock.Clock, not the com.solranex.time.TimeProvider used by the reader data
   * factory. The value reaches the use case as its fifth argument, named timeProvider.
   */
  private final Provider<Clock> timeProviderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateReplyUseCase_Factory(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<AppPreferences> preferenceStorageProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookDetailsRepository> bookDetailsRepositoryProvider, Provider<Clock> timeProviderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repliesRepositoryProvider = repliesRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.bookDetailsRepositoryProvider = bookDetailsRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
    // No argument is checked for null, so a null provider fails only when get() calls it.
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateReplyUseCase get() {
    // Arguments must follow constructor order: replies, preferences, books, book details, clock,
    // scope. Each provider is asked once per get().
    return newInstance(repliesRepositoryProvider.get(), preferenceStorageProvider.get(),
        booksRepositoryProvider.get(), bookDetailsRepositoryProvider.get(), timeProviderProvider.get(),
        ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers. None is resolved until get() runs.
   */
  public static CreateReplyUseCase_Factory create(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<AppPreferences> preferenceStorageProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookDetailsRepository> bookDetailsRepositoryProvider, Provider<Clock> timeProviderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateReplyUseCase_Factory(repliesRepositoryProvider, preferenceStorageProvider, booksRepositoryProvider, bookDetailsRepositoryProvider, timeProviderProvider, ioDispatcherProvider);
  }

  /**
   * Builds from values the caller already holds and bypasses the providers entirely.
   */
  public static CreateReplyUseCase newInstance(RepliesRepository repliesRepository,
      AppPreferences preferenceStorage, BooksRepository booksRepository,
      BookDetailsRepository bookDetailsRepository, Clock timeProvider, CoroutineDispatcher ioDispatcher) {
    // Arguments keep the parameter order unchanged, and all six types are different, so a
    // misplaced argument here would not compile.
    return new CreateReplyUseCase(repliesRepository, preferenceStorage, booksRepository, bookDetailsRepository, timeProvider, ioDispatcher);
  }
}
