package com.solranex.ui.replynotification;

import com.solranex.domain.replies.GetReplyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a fresh ReplyNotificationViewModel on each get(). The GetReplyUseCase provider is read
 * at every call rather than once at construction.
 */
public final class ReplyNotificationViewModelFactory implements Factory<ReplyNotificationViewModel> {
  private final Provider<GetReplyUseCase> replyUseCaseProvider;

  public ReplyNotificationViewModelFactory(Provider<GetReplyUseCase> replyUseCaseProvider) {
    this.replyUseCaseProvider = replyUseCaseProvider;
  }

  @Override
  public ReplyNotificationViewModel get() {
    return newInstance(replyUseCaseProvider.get());
  }

  public static ReplyNotificationViewModelFactory create(
      Provider<GetReplyUseCase> replyUseCaseProvider) {
    return new ReplyNotificationViewModelFactory(replyUseCaseProvider);
  }

  public static ReplyNotificationViewModel newInstance(GetReplyUseCase replyUseCase) {
    return new ReplyNotificationViewModel(replyUseCase);
  }
}
