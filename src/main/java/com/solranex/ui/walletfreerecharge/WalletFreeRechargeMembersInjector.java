/*
 * Dagger members injector for WalletFreeRechargeFragment that fills two fields from providers.
 * injectMembers resolves each provider at injection time and assigns the view model factory first,
 * then the analytics helper. It does this through static setters that write the fragment's fields
 * directly, each annotated with the field it targets.
 */
package com.solranex.ui.walletfreerecharge;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WalletFreeRechargeMembersInjector implements MembersInjector<WalletFreeRechargeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public WalletFreeRechargeMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(WalletFreeRechargeFragment instance) {
    // The providers are asked once per injected fragment, so whether fragments share one factory
    // or helper depends on how those providers are bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.walletfreerecharge.WalletFreeRechargeFragment.viewModelFactory")
  public static void injectViewModelFactory(WalletFreeRechargeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.ui.walletfreerecharge.WalletFreeRechargeFragment.analyticsHelper")
  public static void injectAnalyticsHelper(WalletFreeRechargeFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
