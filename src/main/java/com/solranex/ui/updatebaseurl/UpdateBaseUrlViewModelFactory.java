package com.solranex.ui.updatebaseurl;

import dagger.internal.Factory;

import javax.inject.Provider;

import session.GetStringPreferenceUseCase;
import session.SetStringPreferenceUseCase;

/**
 * Builds a new UpdateBaseUrlViewModel on each get(). The constructor expects the set-preference
 * use case first and the get-preference use case second.
 */
public final class UpdateBaseUrlViewModelFactory implements Factory<UpdateBaseUrlViewModel> {
  /**
   * Holds the SetStringPreferenceUseCase provider, read freshly at every get().
   */
  private final Provider<SetStringPreferenceUseCase> baseUrlRepositoryProvider;

  private final Provider<GetStringPreferenceUseCase> baseUrlStoreProvider;

  public UpdateBaseUrlViewModelFactory(
      Provider<SetStringPreferenceUseCase> baseUrlRepositoryProvider,
      Provider<GetStringPreferenceUseCase> baseUrlStoreProvider) {
    this.baseUrlRepositoryProvider = baseUrlRepositoryProvider;
    this.baseUrlStoreProvider = baseUrlStoreProvider;
  }

  @Override
  public UpdateBaseUrlViewModel get() {
    return newInstance(baseUrlRepositoryProvider.get(), baseUrlStoreProvider.get());
  }

  public static UpdateBaseUrlViewModelFactory create(
      Provider<SetStringPreferenceUseCase> baseUrlRepositoryProvider,
      Provider<GetStringPreferenceUseCase> baseUrlStoreProvider) {
    return new UpdateBaseUrlViewModelFactory(baseUrlRepositoryProvider, baseUrlStoreProvider);
  }

  public static UpdateBaseUrlViewModel newInstance(SetStringPreferenceUseCase baseUrlRepository,
      GetStringPreferenceUseCase baseUrlStore) {
    return new UpdateBaseUrlViewModel(baseUrlRepository, baseUrlStore);
  }
}
