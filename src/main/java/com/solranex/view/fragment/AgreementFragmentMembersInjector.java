/*
 * Sets the agreementVO, drawerVO and analyticsHelper fields of an AgreementFragment. The
 * constructor only stores the three providers, so nothing is fetched until injectMembers runs.
 * That method asks each provider for one value, in field order, and passes it to the matching
 * static setter, which does a plain field assignment.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AgreementVO;
import com.solranex.viewmodel.viewObject.DrawerVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AgreementFragmentMembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<AgreementVO> agreementVOProvider;
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AgreementFragmentMembersInjector(Provider<AgreementVO> agreementVOProvider, Provider<DrawerVO> drawerVOProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.agreementVOProvider = agreementVOProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
    // Injecting the same fragment twice fetches fresh values and overwrites the earlier ones.
    injectAgreementVO(instance, agreementVOProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * The annotation records which fragment field this setter writes. The setter stores whatever it
   * receives, null included, with no check.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.AgreementFragment.agreementVO")
  public static void injectAgreementVO(AgreementFragment instance, AgreementVO agreementVO) {
    instance.agreementVO = agreementVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.AgreementFragment.drawerVO")
  public static void injectDrawerVO(AgreementFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.AgreementFragment.analyticsHelper")
  public static void injectAnalyticsHelper(AgreementFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
