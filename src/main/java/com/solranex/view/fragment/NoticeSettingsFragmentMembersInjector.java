/*
 * Writes an analytics helper and a notice settings view object into a NoticeSettingsFragment under
 * Dagger's MembersInjector contract: injectMembers takes one value from each stored provider and
 * routes it through a static setter for each field.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.NoticeSettingsVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class NoticeSettingsFragmentMembersInjector implements MembersInjector<NoticeSettingsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<NoticeSettingsVO> noticeSettingsVOProvider;

  public NoticeSettingsFragmentMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NoticeSettingsVO> noticeSettingsVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.noticeSettingsVOProvider = noticeSettingsVOProvider;
  }

  @Override
  public void injectMembers(NoticeSettingsFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The two assignments do not depend on each other, so their order only decides which provider
    // is called first.
    injectNoticeSettingsVO(instance, noticeSettingsVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.NoticeSettingsFragment.analyticsHelper")
  public static void injectAnalyticsHelper(NoticeSettingsFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Assigns the value as given, with no null check; the field named in the signature string must
   * stay non-private for this direct assignment to compile.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.NoticeSettingsFragment.noticeSettingsVO")
  public static void injectNoticeSettingsVO(NoticeSettingsFragment instance,
      NoticeSettingsVO noticeSettingsVO) {
    instance.noticeSettingsVO = noticeSettingsVO;
  }
}
