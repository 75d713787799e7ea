package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookRepliesUseCase. Each get() resolves both providers once and returns a new
 * instance.
 */
public final class ReplyDeleterFactory implements Factory<LoadBookRepliesUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public ReplyDeleterFactory(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    this.repliesRepositoryProvider = replyRepository;
    this.scopeProvider = scope;
  }

  @Override
  public LoadBookRepliesUseCase get() {
    return newInstance(repliesRepositoryProvider.get(), scopeProvider.get());
  }

  public static ReplyDeleterFactory create(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    return new ReplyDeleterFactory(replyRepository, scope);
  }

  /**
   * Static path for callers that already hold the repository and scope. It skips the providers.
   */
  public static LoadBookRepliesUseCase newInstance(RepliesRepository replyRepository,
      CoroutineDispatcher scope) {
    return new LoadBookRepliesUseCase(replyRepository, scope);
  }
}
