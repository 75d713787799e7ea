/*
 * Wires three providers, a CoroutineScope, an FCM token use case and an announcement use case,
 * into ShowcaseViewModel. create() is a static equivalent of the constructor, and get() forwards
 * the provided values to newInstance, which alone calls the view model constructor.
 */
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
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FetchFcmTokenUseCase> loadOrCreateTokenUseCaseProvider;

  private final Provider<LoadAnnouncementUseCase> loadAnnouncementUseCaseProvider;

  /**
   * The constructor only stores the providers, so binding errors behind them appear on the first
   * get() rather than here.
   */
  public ShowcaseViewModelFactory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FetchFcmTokenUseCase> loadOrCreateTokenUseCaseProvider,
      Provider<LoadAnnouncementUseCase> loadAnnouncementUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.loadOrCreateTokenUseCaseProvider = loadOrCreateTokenUseCaseProvider;
    this.loadAnnouncementUseCaseProvider = loadAnnouncementUseCaseProvider;
  }

  @Override
  public ShowcaseViewModel get() {
    // Java evaluates the arguments left to right, scope first; if any provider throws, newInstance
    // is never reached and no view model is built.
    return newInstance(coroutineScopeProvider.get(), loadOrCreateTokenUseCaseProvider.get(), loadAnnouncementUseCaseProvider.get());
  }

  public static ShowcaseViewModelFactory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FetchFcmTokenUseCase> loadOrCreateTokenUseCaseProvider,
      Provider<LoadAnnouncementUseCase> loadAnnouncementUseCaseProvider) {
    return new ShowcaseViewModelFactory(coroutineScopeProvider, loadOrCreateTokenUseCaseProvider, loadAnnouncementUseCaseProvider);
  }

  /**
   * The CoroutineScope value is the first constructor argument; get() and create() keep the same order.
   */
  public static ShowcaseViewModel newInstance(CoroutineScope coroutineScope, FetchFcmTokenUseCase loadOrCreateTokenUseCase,
      LoadAnnouncementUseCase loadAnnouncementUseCase) {
    // Uses new, so no instance is shared between calls.
    return new ShowcaseViewModel(coroutineScope, loadOrCreateTokenUseCase, loadAnnouncementUseCase);
  }
}
