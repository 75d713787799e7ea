/*
 * Supplies BookDetailsRemoveReplyViewModel objects to Dagger by wrapping a single
 * SetReplyRemovedUseCase provider.
 */
package com.solranex.ui.bookdetails;

import com.solranex.domain.replies.SetReplyRemovedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves the SetReplyRemovedUseCase provider once and returns a new
 * BookDetailsRemoveReplyViewModel.
 */
public final class BookDetailsRemoveReplyViewModel_Factory implements Factory<BookDetailsRemoveReplyViewModel> {
  private final Provider<SetReplyRemovedUseCase> repoProvider;

  /**
   * Keeps the provider unresolved; nothing is fetched until get() runs.
   */
  public BookDetailsRemoveReplyViewModel_Factory(Provider<SetReplyRemovedUseCase> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static BookDetailsRemoveReplyViewModel_Factory create(Provider<SetReplyRemovedUseCase> repoProvider) {
    return new BookDetailsRemoveReplyViewModel_Factory(repoProvider);
  }

  /**
   * Static entry for callers that already hold the use case; get() routes through it, so both
   * paths build the view model the same way.
   */
  public static BookDetailsRemoveReplyViewModel provide(SetReplyRemovedUseCase repo) {
    return new BookDetailsRemoveReplyViewModel(repo);
  }

  @Override
  public BookDetailsRemoveReplyViewModel get() {
    return provide(repoProvider.get());
  }
}
