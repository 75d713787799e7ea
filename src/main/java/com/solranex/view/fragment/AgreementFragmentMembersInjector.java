package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AgreementVO;
import com.solranex.viewmodel.viewObject.DrawerVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for AgreementFragment. Each method writes the field named in its
 * signature annotation, so renaming a field breaks this class.
 */
public final class AgreementFragmentMembersInjector implements MembersInjector<AgreementFragment> {
  @InjectedFieldSignature("com.solranex.view.fragment.AgreementFragment.agreementVO")
  public static void injectAgreementVO(AgreementFragment instance, AgreementVO agreementVO) {
    // The value is assigned as given, with no null check.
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
