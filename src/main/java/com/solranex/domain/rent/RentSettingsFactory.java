/*
 * Supplies CheckRentalExpiryUseCase objects to Dagger from providers of AppPreferences, a
 * SettingsVO view object and a CoroutineDispatcher. get resolves the three and passes them through
 * newInstance to the constructor.
 */
package com.solranex.domain.rent;

import com.solranex.data.prefs.AppPreferences;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RentSettingsFactory implements Factory<CheckRentalExpiryUseCase> {
  private final Provider<AppPreferences> prefsProvider;

  /**
   * The use case takes a SettingsVO from the viewmodel package, so the graph must be able to
   * provide that view object alongside the preferences.
   */
  private final Provider<SettingsVO> settingsProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public RentSettingsFactory(Provider<AppPreferences> prefsProvider,
      Provider<SettingsVO> settingsProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.prefsProvider = prefsProvider;
    this.settingsProvider = settingsProvider;
    this.scopeProvider = scopeProvider;
  }

  public static RentSettingsFactory create(Provider<AppPreferences> prefsProvider,
      Provider<SettingsVO> settingsProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new RentSettingsFactory(prefsProvider, settingsProvider, scopeProvider);
  }

  public static CheckRentalExpiryUseCase newInstance(AppPreferences prefs,
      SettingsVO settingsViewObject, CoroutineDispatcher scope) {
    return new CheckRentalExpiryUseCase(prefs, settingsViewObject, scope);
  }

  @Override
  public CheckRentalExpiryUseCase get() {
    // Builds a new use case per call, resolving prefs, settings and dispatcher in that order.
    return newInstance(prefsProvider.get(), settingsProvider.get(), scopeProvider.get());
  }
}
