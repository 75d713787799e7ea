package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies SetReplyTextUseCase. Each get() resolves both providers once and returns a new
 * instance.
 */
public final class ReplySorterFactory implements Factory<SetReplyTextUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public ReplySorterFactory(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    this.repliesRepositoryProvider = replyRepository;
    this.scopeProvider = scope;
  }

  @Override
  public SetReplyTextUseCase get() {
    return newInstance(repliesRepositoryProvider.get(), scopeProvider.get());
  }

  public static ReplySorterFactory create(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    return new ReplySorterFactory(replyRepository, scope);
  }

  /**
   * Static path for callers that already hold the repository and scope. It skips the providers.
   */
  public static SetReplyTextUseCase newInstance(RepliesRepository replyRepository,
      CoroutineDispatcher scope) {
    return new SetReplyTextUseCase(replyRepository, scope);
  }
}
