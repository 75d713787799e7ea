/*
 * Produces ReplyNotificationViewModel from one GetReplyUseCase provider. get() reads the provider
 * on each call and hands the use case to newInstance, which constructs a fresh view model;
 * create() just wraps the constructor.
 */
package com.solranex.ui.replynotification;

import com.solranex.domain.replies.GetReplyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyNotificationViewModelFactory implements Factory<ReplyNotificationViewModel> {
  private final Provider<GetReplyUseCase> loadReplyUseCaseProvider;

  public ReplyNotificationViewModelFactory(Provider<GetReplyUseCase> loadReplyUseCaseProvider) {
    this.loadReplyUseCaseProvider = loadReplyUseCaseProvider;
  }

  @Override
  public ReplyNotificationViewModel get() {
    return newInstance(loadReplyUseCaseProvider.get());
  }

  public static ReplyNotificationViewModelFactory create(
      Provider<GetReplyUseCase> loadReplyUseCaseProvider) {
    return new ReplyNotificationViewModelFactory(loadReplyUseCaseProvider);
  }

  /**
   * Usable without providers when the caller already has a GetReplyUseCase.
   */
  public static ReplyNotificationViewModel newInstance(GetReplyUseCase loadReplyUseCase) {
    return new ReplyNotificationViewModel(loadReplyUseCase);
  }
}
