package com.solranex.ui.bookdetails;

import com.solranex.domain.replies.ReloadRepliesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves the ReloadRepliesUseCase provider once and returns a new
 * BookDetailsRemoveReplyViewModel.
 */
public final class DetailsPresenterFactory implements Factory<BookDetailsRemoveReplyViewModel> {
  private final Provider<ReloadRepliesUseCase> repoProvider;

  public DetailsPresenterFactory(Provider<ReloadRepliesUseCase> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static DetailsPresenterFactory create(Provider<ReloadRepliesUseCase> repoProvider) {
    return new DetailsPresenterFactory(repoProvider);
  }

  /**
   * Builds the view model without a provider, for callers that already hold the use case.
   */
  public static BookDetailsRemoveReplyViewModel provide(ReloadRepliesUseCase repo) {
    return new BookDetailsRemoveReplyViewModel(repo);
  }

  @Override
  public BookDetailsRemoveReplyViewModel get() {
    return provide(repoProvider.get());
  }
}
