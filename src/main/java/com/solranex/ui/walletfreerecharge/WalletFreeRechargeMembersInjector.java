package com.solranex.ui.walletfreerecharge;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Assigns the fragment's view model factory and analytics helper. The two setters are independent
 * and store the values as given.
 */
public final class WalletFreeRechargeMembersInjector implements MembersInjector<WalletFreeRechargeFragment> {
  @InjectedFieldSignature
  public static void injectViewModelFactory(WalletFreeRechargeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature
  public static void injectAnalyticsHelper(WalletFreeRechargeFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
