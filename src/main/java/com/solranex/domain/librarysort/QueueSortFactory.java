package com.solranex.domain.librarysort;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds SaveLibrarySortUseCase from preferences and a scope, in that order.
 */
public final class QueueSortFactory implements Factory<SaveLibrarySortUseCase> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public QueueSortFactory(Provider<AppPreferences> prefsProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.prefsProvider = prefsProvider;
    this.scopeProvider = scopeProvider;
  }

  public static QueueSortFactory create(Provider<AppPreferences> prefsProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new QueueSortFactory(prefsProvider, scopeProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. get() goes through here
   * too, so both paths construct alike.
   */
  public static SaveLibrarySortUseCase newInstance(AppPreferences prefs, CoroutineDispatcher scope) {
    return new SaveLibrarySortUseCase(prefs, scope);
  }

  @Override
  public SaveLibrarySortUseCase get() {
    return newInstance(prefsProvider.get(), scopeProvider.get());
  }
}
