/*
 * Builds UpdateBaseUrlViewModel from a setter use case and a getter use case for a string
 * preference. get() reads both providers when called and passes them to newInstance, which
 * constructs a new view model each time; create() is the static form of the constructor.
 */
package com.solranex.ui.updatebaseurl;

import dagger.internal.Factory;

import javax.inject.Provider;

import session.GetStringPreferenceUseCase;
import session.SetStringPreferenceUseCase;

public final class UpdateBaseUrlViewModelFactory implements Factory<UpdateBaseUrlViewModel> {
  private final Provider<SetStringPreferenceUseCase> setBaseUrlUseCaseProvider;

  private final Provider<GetStringPreferenceUseCase> getBaseUrlUseCaseProvider;

  public UpdateBaseUrlViewModelFactory(
      Provider<SetStringPreferenceUseCase> setBaseUrlUseCaseProvider,
      Provider<GetStringPreferenceUseCase> getBaseUrlUseCaseProvider) {
    this.setBaseUrlUseCaseProvider = setBaseUrlUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  @Override
  public UpdateBaseUrlViewModel get() {
    // The set use case is passed first and the get use case second; the two are distinct types, so
    // swapping them would fail to compile.
    return newInstance(setBaseUrlUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static UpdateBaseUrlViewModelFactory create(
      Provider<SetStringPreferenceUseCase> setBaseUrlUseCaseProvider,
      Provider<GetStringPreferenceUseCase> getBaseUrlUseCaseProvider) {
    return new UpdateBaseUrlViewModelFactory(setBaseUrlUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  public static UpdateBaseUrlViewModel newInstance(SetStringPreferenceUseCase setBaseUrlUseCase,
      GetStringPreferenceUseCase getBaseUrlUseCase) {
    return new UpdateBaseUrlViewModel(setBaseUrlUseCase, getBaseUrlUseCase);
  }
}
