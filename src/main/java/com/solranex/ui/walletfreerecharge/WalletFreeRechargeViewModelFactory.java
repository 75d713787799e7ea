/*
 * Dagger factory for WalletFreeRechargeViewModel with four dependencies: settings and auth view
 * objects, FirebaseRemoteConfig and AnalyticsHelper. Nothing is resolved when the factory is
 * built, because the constructor and create only store the providers and every lookup happens
 * inside get(). newInstance is the plain constructor call, so code that already holds the four
 * objects can build the view model without any provider.
 */
package com.solranex.ui.walletfreerecharge;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new WalletFreeRechargeViewModel on each get() from settings, the FirebaseRemoteConfig value, auth state
 * and analytics.
 */
public final class WalletFreeRechargeViewModelFactory implements Factory<WalletFreeRechargeViewModel> {
  private final Provider<SettingsVO> legacySettingsViewObjectProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<AuthVO> legacyAuthorizationViewObjectProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Providers are stored as given without resolving them, so a failing binding only surfaces when
   * get() first runs.
   */
  public WalletFreeRechargeViewModelFactory(Provider<SettingsVO> legacySettingsViewObjectProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<AuthVO> legacyAuthorizationViewObjectProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.legacySettingsViewObjectProvider = legacySettingsViewObjectProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.legacyAuthorizationViewObjectProvider = legacyAuthorizationViewObjectProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public WalletFreeRechargeViewModel get() {
    // Providers are read in parameter order: settings, FirebaseRemoteConfig, auth, analytics. A reordered
    // newInstance signature must be matched here.
    return newInstance(legacySettingsViewObjectProvider.get(), firebaseRemoteConfigProvider.get(), legacyAuthorizationViewObjectProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static form of the constructor taking the providers in the same order; callers must keep
   * settings, then FirebaseRemoteConfig, then auth, then analytics.
   */
  public static WalletFreeRechargeViewModelFactory create(
      Provider<SettingsVO> legacySettingsViewObjectProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<AuthVO> legacyAuthorizationViewObjectProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WalletFreeRechargeViewModelFactory(legacySettingsViewObjectProvider, firebaseRemoteConfigProvider, legacyAuthorizationViewObjectProvider, analyticsHelperProvider);
  }

  /**
   * Arguments pass straight through to the WalletFreeRechargeViewModel constructor in that order,
   * with no provider involved.
   */
  public static WalletFreeRechargeViewModel newInstance(SettingsVO legacySettingsViewObject,
      FirebaseRemoteConfig firebaseRemoteConfig, AuthVO legacyAuthorizationViewObject, AnalyticsHelper analyticsHelper) {
    return new WalletFreeRechargeViewModel(legacySettingsViewObject, firebaseRemoteConfig, legacyAuthorizationViewObject, analyticsHelper);
  }
}
