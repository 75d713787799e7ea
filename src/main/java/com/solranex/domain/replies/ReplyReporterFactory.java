package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies GetReplyUseCase. Each get() resolves both providers once and returns a new instance.
 */
public final class ReplyReporterFactory implements Factory<GetReplyUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public ReplyReporterFactory(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    this.repliesRepositoryProvider = replyRepository;
    this.scopeProvider = scope;
  }

  @Override
  public GetReplyUseCase get() {
    return newInstance(repliesRepositoryProvider.get(), scopeProvider.get());
  }

  public static ReplyReporterFactory create(Provider<RepliesRepository> replyRepository,
      Provider<CoroutineDispatcher> scope) {
    return new ReplyReporterFactory(replyRepository, scope);
  }

  /**
   * Static path for callers that already hold the repository and scope. It skips the providers.
   */
  public static GetReplyUseCase newInstance(RepliesRepository replyRepository, CoroutineDispatcher scope) {
    return new GetReplyUseCase(replyRepository, scope);
  }
}
