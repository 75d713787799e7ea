package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies RefreshRepliesUseCase. Each get() resolves both providers once and returns a new
 * instance.
 */
public final class ReplyLikerFactory implements Factory<RefreshRepliesUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public ReplyLikerFactory(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    this.repliesRepositoryProvider = replyRepository;
    this.scopeProvider = scope;
  }

  @Override
  public RefreshRepliesUseCase get() {
    return newInstance(repliesRepositoryProvider.get(), scopeProvider.get());
  }

  public static ReplyLikerFactory create(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    return new ReplyLikerFactory(replyRepository, scope);
  }

  /**
   * Static path for callers that already hold the repository and scope. It skips the providers.
   */
  public static RefreshRepliesUseCase newInstance(RepliesRepository replyRepository,
      CoroutineDispatcher scope) {
    return new RefreshRepliesUseCase(replyRepository, scope);
  }
}
