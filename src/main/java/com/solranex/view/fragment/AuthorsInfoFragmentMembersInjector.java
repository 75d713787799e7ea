/*
 * Supplies an AuthorsInfoFragment with its authorsInfoVO, drawerVO and analyticsHelper. The
 * providers are held from construction and only read inside injectMembers, with one get() each per
 * call. Each value then goes through a static setter that writes straight into the fragment's
 * field, so the fragment must expose those fields to this package.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthorsInfoVO;
import com.solranex.viewmodel.viewObject.DrawerVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AuthorsInfoFragmentMembersInjector implements MembersInjector<AuthorsInfoFragment> {
  private final Provider<AuthorsInfoVO> authorsInfoVOProvider;
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AuthorsInfoFragmentMembersInjector(Provider<AuthorsInfoVO> authorsInfoVOProvider, Provider<DrawerVO> drawerVOProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.authorsInfoVOProvider = authorsInfoVOProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(AuthorsInfoFragment instance) {
    // Calls run in field order. A provider that throws stops the remaining calls, which leaves the
    // later fields unset.
    injectAuthorsInfoVO(instance, authorsInfoVOProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.AuthorsInfoFragment.authorsInfoVO")
  public static void injectAuthorsInfoVO(AuthorsInfoFragment instance,
      AuthorsInfoVO authorsInfoVO) {
    instance.authorsInfoVO = authorsInfoVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.AuthorsInfoFragment.drawerVO")
  public static void injectDrawerVO(AuthorsInfoFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  /**
   * Can be called on its own, for instance to put a different AnalyticsHelper into a fragment that
   * is already built.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.AuthorsInfoFragment.analyticsHelper")
  public static void injectAnalyticsHelper(AuthorsInfoFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
