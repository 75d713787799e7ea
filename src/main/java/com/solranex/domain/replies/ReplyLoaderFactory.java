package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ClearRepliesUseCase. Each get() resolves both providers once and returns a new
 * instance.
 */
public final class ReplyLoaderFactory implements Factory<ClearRepliesUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public ReplyLoaderFactory(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    this.repliesRepositoryProvider = replyRepository;
    this.scopeProvider = scope;
  }

  @Override
  public ClearRepliesUseCase get() {
    return newInstance(repliesRepositoryProvider.get(), scopeProvider.get());
  }

  public static ReplyLoaderFactory create(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    return new ReplyLoaderFactory(replyRepository, scope);
  }

  /**
   * Static path for callers that already hold the repository and scope. It skips the providers.
   */
  public static ClearRepliesUseCase newInstance(RepliesRepository replyRepository,
      CoroutineDispatcher scope) {
    return new ClearRepliesUseCase(replyRepository, scope);
  }
}
