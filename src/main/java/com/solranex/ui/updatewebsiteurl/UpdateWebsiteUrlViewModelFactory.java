package com.solranex.ui.updatewebsiteurl;

import dagger.internal.Factory;

import javax.inject.Provider;

import session.GetAltStringPreferenceUseCase;
import session.SetAltStringPreferenceUseCase;

/**
 * Builds a new UpdateWebsiteUrlViewModel on each get(). The constructor expects the alt
 * set-preference use case first and the alt get-preference use case second.
 */
public final class UpdateWebsiteUrlViewModelFactory implements Factory<UpdateWebsiteUrlViewModel> {
  /**
   * Holds the SetAltStringPreferenceUseCase provider. Both providers are read at every get(), not
   * once at construction.
   */
  private final Provider<SetAltStringPreferenceUseCase> websiteUrlUseCaseProvider;

  private final Provider<GetAltStringPreferenceUseCase> websiteUrlRepositoryProvider;

  public UpdateWebsiteUrlViewModelFactory(
      Provider<SetAltStringPreferenceUseCase> websiteUrlUseCaseProvider,
      Provider<GetAltStringPreferenceUseCase> websiteUrlRepositoryProvider) {
    this.websiteUrlUseCaseProvider = websiteUrlUseCaseProvider;
    this.websiteUrlRepositoryProvider = websiteUrlRepositoryProvider;
  }

  @Override
  public UpdateWebsiteUrlViewModel get() {
    return newInstance(websiteUrlUseCaseProvider.get(), websiteUrlRepositoryProvider.get());
  }

  public static UpdateWebsiteUrlViewModelFactory create(
      Provider<SetAltStringPreferenceUseCase> websiteUrlUseCaseProvider,
      Provider<GetAltStringPreferenceUseCase> websiteUrlRepositoryProvider) {
    return new UpdateWebsiteUrlViewModelFactory(websiteUrlUseCaseProvider, websiteUrlRepositoryProvider);
  }

  public static UpdateWebsiteUrlViewModel newInstance(
      SetAltStringPreferenceUseCase websiteUrlUseCase,
      GetAltStringPreferenceUseCase websiteUrlRepository) {
    return new UpdateWebsiteUrlViewModel(websiteUrlUseCase, websiteUrlRepository);
  }
}
