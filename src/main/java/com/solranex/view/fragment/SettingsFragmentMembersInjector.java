/*
 * Sets the four injected fields of a SettingsFragment (analytics helper, drawer, settings and sync
 * view objects) through Dagger's MembersInjector. The constructor keeps four providers in the same
 * order as the fields. injectMembers calls each provider's get() once and passes the result to a
 * static method that writes only the field named by its InjectedFieldSignature.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<SettingsVO> settingsVOProvider;
  private final Provider<SyncVO> syncVOProvider;

  /**
   * The four Provider parameters have distinct type arguments, so a caller building this by hand
   * who swaps two of them gets a compile error rather than misrouted values.
   */
  public SettingsFragmentMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DrawerVO> drawerVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SyncVO> syncVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.syncVOProvider = syncVOProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    // The sync view object is assigned last; nothing here reads the fields, so the order only
    // affects when each provider runs.
    injectSyncVO(instance, syncVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SettingsFragment.analyticsHelper")
  public static void injectAnalyticsHelper(SettingsFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SettingsFragment.drawerVO")
  public static void injectDrawerVO(SettingsFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SettingsFragment.settingsVO")
  public static void injectSettingsVO(SettingsFragment instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SettingsFragment.syncVO")
  public static void injectSyncVO(SettingsFragment instance, SyncVO syncVO) {
    instance.syncVO = syncVO;
  }
}
