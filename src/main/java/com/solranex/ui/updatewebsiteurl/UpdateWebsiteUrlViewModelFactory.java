/*
 * Produces UpdateWebsiteUrlViewModel from providers of SetAltStringPreferenceUseCase and
 * GetAltStringPreferenceUseCase. get() reads both at call time and hands them, setter first, to
 * newInstance, which calls the constructor, so every get() returns a new view model. create()
 * offers the same construction as a static method.
 */
package com.solranex.ui.updatewebsiteurl;

import dagger.internal.Factory;

import javax.inject.Provider;

import session.GetAltStringPreferenceUseCase;
import session.SetAltStringPreferenceUseCase;

public final class UpdateWebsiteUrlViewModelFactory implements Factory<UpdateWebsiteUrlViewModel> {
  private final Provider<SetAltStringPreferenceUseCase> setWebsiteUrlUseCaseProvider;

  private final Provider<GetAltStringPreferenceUseCase> getWebsiteUrlUseCaseProvider;

  /**
   * Holds the providers without calling them; nothing is resolved until get().
   */
  public UpdateWebsiteUrlViewModelFactory(
      Provider<SetAltStringPreferenceUseCase> setWebsiteUrlUseCaseProvider,
      Provider<GetAltStringPreferenceUseCase> getWebsiteUrlUseCaseProvider) {
    this.setWebsiteUrlUseCaseProvider = setWebsiteUrlUseCaseProvider;
    this.getWebsiteUrlUseCaseProvider = getWebsiteUrlUseCaseProvider;
  }

  @Override
  public UpdateWebsiteUrlViewModel get() {
    return newInstance(setWebsiteUrlUseCaseProvider.get(), getWebsiteUrlUseCaseProvider.get());
  }

  public static UpdateWebsiteUrlViewModelFactory create(
      Provider<SetAltStringPreferenceUseCase> setWebsiteUrlUseCaseProvider,
      Provider<GetAltStringPreferenceUseCase> getWebsiteUrlUseCaseProvider) {
    return new UpdateWebsiteUrlViewModelFactory(setWebsiteUrlUseCaseProvider, getWebsiteUrlUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, bypassing the providers; argument
   * order matches the constructor.
   */
  public static UpdateWebsiteUrlViewModel newInstance(
      SetAltStringPreferenceUseCase setWebsiteUrlUseCase,
      GetAltStringPreferenceUseCase getWebsiteUrlUseCase) {
    return new UpdateWebsiteUrlViewModel(setWebsiteUrlUseCase, getWebsiteUrlUseCase);
  }
}
