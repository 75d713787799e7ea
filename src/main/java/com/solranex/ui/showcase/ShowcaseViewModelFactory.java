package com.solranex.ui.showcase;

import announcements.LoadAnnouncementUseCase;

import app.fcm.sync.FetchFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates a new ShowcaseViewModel on every get(). The CoroutineScope value, FetchFcmTokenUseCase and
 * LoadAnnouncementUseCase are read from their providers at each call.
 */
public final class ShowcaseViewModelFactory implements Factory<ShowcaseViewModel> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FetchFcmTokenUseCase> repositoryProvider;

  private final Provider<LoadAnnouncementUseCase> useCaseProvider;

  public ShowcaseViewModelFactory(Provider<CoroutineScope> scopeProvider,
      Provider<FetchFcmTokenUseCase> repositoryProvider,
      Provider<LoadAnnouncementUseCase> useCaseProvider) {
    this.scopeProvider = scopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShowcaseViewModel get() {
    return newInstance(scopeProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }

  public static ShowcaseViewModelFactory create(Provider<CoroutineScope> scopeProvider,
      Provider<FetchFcmTokenUseCase> repositoryProvider,
      Provider<LoadAnnouncementUseCase> useCaseProvider) {
    return new ShowcaseViewModelFactory(scopeProvider, repositoryProvider, useCaseProvider);
  }

  /**
   * The CoroutineScope value is the first constructor argument; get() and create() keep the same order.
   */
  public static ShowcaseViewModel newInstance(CoroutineScope scope, FetchFcmTokenUseCase repository,
      LoadAnnouncementUseCase useCase) {
    return new ShowcaseViewModel(scope, repository, useCase);
  }
}
