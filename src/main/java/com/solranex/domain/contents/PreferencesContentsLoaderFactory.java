package com.solranex.domain.contents;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ObservePreferenceUseCase, built from AppPreferences and an CoroutineDispatcher, so it is not a
 * contents type. Each get() call returns a new instance.
 */
public final class PreferencesContentsLoaderFactory implements Factory<ObservePreferenceUseCase> {
  private final Provider<AppPreferences> preferencesStore;

  private final Provider<CoroutineDispatcher> scope;

  public PreferencesContentsLoaderFactory(Provider<AppPreferences> preferencesStore,
      Provider<CoroutineDispatcher> scope) {
    this.preferencesStore = preferencesStore;
    this.scope = scope;
  }

  public static PreferencesContentsLoaderFactory create(
      Provider<AppPreferences> preferencesStore, Provider<CoroutineDispatcher> scope) {
    return new PreferencesContentsLoaderFactory(preferencesStore, scope);
  }

  public static ObservePreferenceUseCase newInstance(AppPreferences preferencesStore, CoroutineDispatcher scope) {
    return new ObservePreferenceUseCase(preferencesStore, scope);
  }

  @Override
  public ObservePreferenceUseCase get() {
    return newInstance(preferencesStore.get(), scope.get());
  }
}
