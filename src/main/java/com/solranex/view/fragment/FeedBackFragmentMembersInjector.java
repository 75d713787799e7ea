/*
 * Fills four fields of a FeedBackFragment: feedBackVO, feedBackBetaVO, drawerVO and
 * analyticsHelper. The providers arrive through the constructor and are kept final, so one
 * injector can serve any number of fragments. injectMembers draws one value from each provider per
 * call, in that order, and hands it to a static setter that just assigns the field.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.FeedBackBetaVO;
import com.solranex.viewmodel.viewObject.FeedBackVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class FeedBackFragmentMembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<FeedBackVO> feedBackVOProvider;
  /**
   * Held separately from feedBackVOProvider. The two objects are distinct types and are fetched
   * and set independently.
   */
  private final Provider<FeedBackBetaVO> feedBackBetaVOProvider;
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public FeedBackFragmentMembersInjector(Provider<FeedBackVO> feedBackVOProvider, Provider<FeedBackBetaVO> feedBackBetaVOProvider, Provider<DrawerVO> drawerVOProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.feedBackVOProvider = feedBackVOProvider;
    this.feedBackBetaVOProvider = feedBackBetaVOProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    injectFeedBackVO(instance, feedBackVOProvider.get());
    // There is no condition in injectMembers, so no field is skipped. This value is fetched on
    // every call.
    injectFeedBackBetaVO(instance, feedBackBetaVOProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.FeedBackFragment.feedBackVO")
  public static void injectFeedBackVO(FeedBackFragment instance, FeedBackVO feedBackVO) {
    instance.feedBackVO = feedBackVO;
  }

  /**
   * Overwrites any earlier value. Passing null leaves the field null.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.FeedBackFragment.feedBackBetaVO")
  public static void injectFeedBackBetaVO(FeedBackFragment instance, FeedBackBetaVO feedBackBetaVO) {
    instance.feedBackBetaVO = feedBackBetaVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.FeedBackFragment.drawerVO")
  public static void injectDrawerVO(FeedBackFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.FeedBackFragment.analyticsHelper")
  public static void injectAnalyticsHelper(FeedBackFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
