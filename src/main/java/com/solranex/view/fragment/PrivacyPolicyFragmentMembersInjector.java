/*
 * Populates a PrivacyPolicyFragment's analytics helper, drawer view object and privacy policy view
 * object under Dagger's MembersInjector contract. The three providers captured by the constructor
 * are each queried once per injectMembers call. Each value passes through a static method that
 * assigns exactly the one field named by its InjectedFieldSignature.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.PrivacyPolicyVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class PrivacyPolicyFragmentMembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<PrivacyPolicyVO> privacyPolicyVOProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until a fragment is
   * actually injected.
   */
  public PrivacyPolicyFragmentMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DrawerVO> drawerVOProvider, Provider<PrivacyPolicyVO> privacyPolicyVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.privacyPolicyVOProvider = privacyPolicyVOProvider;
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectPrivacyPolicyVO(instance, privacyPolicyVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.PrivacyPolicyFragment.analyticsHelper")
  public static void injectAnalyticsHelper(PrivacyPolicyFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.PrivacyPolicyFragment.drawerVO")
  public static void injectDrawerVO(PrivacyPolicyFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  /**
   * Like the other setters here, this overwrites the field unconditionally, so injecting the same
   * fragment twice replaces the earlier view object.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.PrivacyPolicyFragment.privacyPolicyVO")
  public static void injectPrivacyPolicyVO(PrivacyPolicyFragment instance,
      PrivacyPolicyVO privacyPolicyVO) {
    instance.privacyPolicyVO = privacyPolicyVO;
  }
}
