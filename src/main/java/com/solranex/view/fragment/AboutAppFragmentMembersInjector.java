package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AboutVO;
import com.solranex.viewmodel.viewObject.DrawerVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for AboutAppFragment. Each method writes one field directly, so those
 * fields must stay visible to this package.
 */
public final class AboutAppFragmentMembersInjector implements MembersInjector<AboutAppFragment> {
  @InjectedFieldSignature("com.solranex.view.fragment.AboutAppFragment.aboutVO")
  public static void injectAboutVO(AboutAppFragment instance, AboutVO aboutVO) {
    // The value is assigned as given, with no null check.
    instance.aboutVO = aboutVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.AboutAppFragment.drawerVO")
  public static void injectDrawerVO(AboutAppFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.AboutAppFragment.analyticsHelper")
  public static void injectAnalyticsHelper(AboutAppFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
