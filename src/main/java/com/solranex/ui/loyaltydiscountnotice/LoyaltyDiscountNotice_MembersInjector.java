/*
 * Writes three dependencies into a LoyaltyDiscountNoticeDialogFragment: a
 * ViewModelProvider.Factory into viewModelFactory, an ActionRelay into legacyNavigator and a
 * Config into config. injectMembers resolves each provider once and passes the value to a static
 * setter, which assigns the field directly, so those fields cannot be private. The setters are
 * public and static, so each field can also be set on its own.
 */
package com.solranex.ui.loyaltydiscountnotice;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.config.Config;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoyaltyDiscountNotice_MembersInjector implements MembersInjector<LoyaltyDiscountNoticeDialogFragment> {
  @Override
  public void injectMembers(LoyaltyDiscountNoticeDialogFragment instance) {
    // Fields are filled in a fixed order: view model factory, then relay, then config. A provider
    // that throws leaves the later fields unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNoticeData(instance, legacyNavigatorProvider.get());
    injectConfig(instance, configProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActionRelay> legacyNavigatorProvider;

  private final Provider<Config> configProvider;

  public LoyaltyDiscountNotice_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActionRelay> legacyNavigatorProvider, Provider<Config> configProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.legacyNavigatorProvider = legacyNavigatorProvider;
    this.configProvider = configProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyDiscountNoticeDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes legacyNavigator, as the annotation's field name records, even though the method is
   * called injectNoticeData.
   */
  @InjectedFieldSignature("com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment.legacyNavigator")
  public static void injectNoticeData(LoyaltyDiscountNoticeDialogFragment instance,
      ActionRelay legacyNavigator) {
    instance.legacyNavigator = legacyNavigator;
  }

  @InjectedFieldSignature("com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment.config")
  public static void injectConfig(LoyaltyDiscountNoticeDialogFragment instance, Config config) {
    instance.config = config;
  }
}
