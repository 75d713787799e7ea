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
  private final Provider<SettingsVO> settingsVoProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<AuthVO> authVoProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public WalletFreeRechargeViewModelFactory(Provider<SettingsVO> settingsVoProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AuthVO> authVoProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.settingsVoProvider = settingsVoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.authVoProvider = authVoProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public WalletFreeRechargeViewModel get() {
    // Providers are read in parameter order: settings, FirebaseRemoteConfig, auth, analytics. A reordered
    // newInstance signature must be matched here.
    return newInstance(settingsVoProvider.get(), remoteConfigProvider.get(), authVoProvider.get(), analyticsHelperProvider.get());
  }

  public static WalletFreeRechargeViewModelFactory create(
      Provider<SettingsVO> settingsVoProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AuthVO> authVoProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WalletFreeRechargeViewModelFactory(settingsVoProvider, remoteConfigProvider, authVoProvider, analyticsHelperProvider);
  }

  public static WalletFreeRechargeViewModel newInstance(SettingsVO settingsVo,
      FirebaseRemoteConfig remoteConfigSource, AuthVO authVo, AnalyticsHelper analyticsHelper) {
    return new WalletFreeRechargeViewModel(settingsVo, remoteConfigSource, authVo, analyticsHelper);
  }
}
