/*
 * Supplies a SmsCodeFragment with its analytics helper and auth view object through Dagger's
 * MembersInjector: injectMembers fetches one value from each provider and passes it to a static
 * setter that writes a single field.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class SmsCodeFragmentMembersInjector implements MembersInjector<SmsCodeFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<AuthVO> authVOProvider;

  /**
   * Providers are only stored here; no value is created until injectMembers runs.
   */
  public SmsCodeFragmentMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AuthVO> authVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authVOProvider = authVOProvider;
  }

  @Override
  public void injectMembers(SmsCodeFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthVO(instance, authVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SmsCodeFragment.analyticsHelper")
  public static void injectAnalyticsHelper(SmsCodeFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Stores the auth view object with no null check, replacing any value set by an earlier
   * injection.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.SmsCodeFragment.authVO")
  public static void injectAuthVO(SmsCodeFragment instance, AuthVO authVO) {
    instance.authVO = authVO;
  }
}
