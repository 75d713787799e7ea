/*
 * Fills the analytics helper, drawer view object and notice view object fields of a NoticeFragment
 * through Dagger's MembersInjector contract. The constructor keeps one provider per field.
 * injectMembers pulls a value from each provider and hands it to a matching static method that
 * writes that field, so a caller that already holds the values can use those static methods
 * directly.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.NoticeVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class NoticeFragmentMembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<NoticeVO> noticeVOProvider;

  public NoticeFragmentMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DrawerVO> drawerVOProvider, Provider<NoticeVO> noticeVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.noticeVOProvider = noticeVOProvider;
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // Each provider is asked once per call, so whether two fragments share a view object depends
    // on how the provider was bound, not on this class.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectNoticeVO(instance, noticeVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.NoticeFragment.analyticsHelper")
  public static void injectAnalyticsHelper(NoticeFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.NoticeFragment.drawerVO")
  public static void injectDrawerVO(NoticeFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.NoticeFragment.noticeVO")
  public static void injectNoticeVO(NoticeFragment instance, NoticeVO noticeVO) {
    instance.noticeVO = noticeVO;
  }
}
