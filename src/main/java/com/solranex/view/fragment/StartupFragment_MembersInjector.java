/*
 * Fills the two injected fields of a StartupFragment from providers kept since construction.
 * injectMembers asks each provider for a value on every call and writes it through the static
 * setters, the analytics helper first, then the auth view object. The static setters can also be
 * called on their own with values already in hand.
 */
package com.solranex.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of StartupFragment, which only its own package can reach. */
public final class StartupFragment_MembersInjector implements MembersInjector<StartupFragment> {
  private final Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider;

  private final Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider;

  public StartupFragment_MembersInjector(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authVOProvider = authVOProvider;
  }

  /**
   * create is the factory form of the constructor and keeps no cache, so each call returns a new
   * injector.
   */
  public static MembersInjector<StartupFragment> create(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    return new StartupFragment_MembersInjector(analyticsHelperProvider, authVOProvider);
  }

  @Override
  public void injectMembers(StartupFragment instance) {
    // Every call takes a fresh get(), so whether two fragments share an instance depends on how
    // the providers are scoped.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthVO(instance, authVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.StartupFragment.analyticsHelper")
  public static void injectAnalyticsHelper(StartupFragment instance, com.solranex.shared.analytics.AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.StartupFragment.authVO")
  public static void injectAuthVO(StartupFragment instance, com.solranex.viewmodel.viewObject.AuthVO authVO) {
    instance.authVO = authVO;
  }
}
