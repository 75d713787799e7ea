/*
 * Fills the three injectable fields of an AboutAppFragment from providers given at construction.
 * injectMembers pulls one value from each provider per call, in the fixed order aboutVO, drawerVO,
 * analyticsHelper, and hands each value to a static setter. The static setters can also be called
 * on their own, since each only assigns the given value to the fragment's package-visible field.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AboutVO;
import com.solranex.viewmodel.viewObject.DrawerVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AboutAppFragmentMembersInjector implements MembersInjector<AboutAppFragment> {
  private final Provider<AboutVO> aboutVOProvider;
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AboutAppFragmentMembersInjector(Provider<AboutVO> aboutVOProvider, Provider<DrawerVO> drawerVOProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.aboutVOProvider = aboutVOProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(AboutAppFragment instance) {
    // Each get() runs again on every injectMembers call. Whether it returns a shared object or a
    // new one depends on how the provider was bound, not on this class.
    injectAboutVO(instance, aboutVOProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.AboutAppFragment.aboutVO")
  public static void injectAboutVO(AboutAppFragment instance, AboutVO aboutVO) {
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
