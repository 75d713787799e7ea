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
public final class ReplyActionsFactory implements Factory<CreateReplyUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<BookDetailsRepository> bookDetailsRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public ReplyActionsFactory(Provider<RepliesRepository> replyRepository,
      Provider<AppPreferences> prefs, Provider<BooksRepository> bookRepository1,
      Provider<BookDetailsRepository> bookDetailsRepository, Provider<Clock> contentApi,
      Provider<CoroutineDispatcher> scope) {
    this.repliesRepositoryProvider = replyRepository;
    this.appPreferencesProvider = prefs;
    this.booksRepositoryProvider = bookRepository1;
    this.bookDetailsRepositoryProvider = bookDetailsRepository;
    this.clockProvider = contentApi;
    this.scopeProvider = scope;
  }

  @Override
  public CreateReplyUseCase get() {
    // Arguments must follow constructor order: replies, preferences, books, book details, clock,
    // scope. Each provider is asked once per get().
    return newInstance(repliesRepositoryProvider.get(), appPreferencesProvider.get(),
        booksRepositoryProvider.get(), bookDetailsRepositoryProvider.get(), clockProvider.get(),
        scopeProvider.get());
  }

  /**
   * Only stores the providers. None is resolved until get() runs.
   */
  public static ReplyActionsFactory create(Provider<RepliesRepository> replyRepository,
      Provider<AppPreferences> prefs, Provider<BooksRepository> bookRepository,
      Provider<BookDetailsRepository> bookDetailsRepository, Provider<Clock> contentApi,
      Provider<CoroutineDispatcher> scope) {
    return new ReplyActionsFactory(replyRepository, prefs, bookRepository, bookDetailsRepository, contentApi, scope);
  }

  /**
   * Builds from values the caller already holds and bypasses the providers entirely.
   */
  public static CreateReplyUseCase newInstance(RepliesRepository replyRepository,
      AppPreferences prefs, BooksRepository bookRepository,
      BookDetailsRepository bookDetailsRepository, Clock contentApi, CoroutineDispatcher scope) {
    return new CreateReplyUseCase(replyRepository, prefs, bookRepository, bookDetailsRepository, contentApi, scope);
  }
}
