/*
 * Gives a FiltersFragment its searchVO and analyticsHelper and nothing else. injectMembers fetches
 * both from the stored providers, searchVO first, and the static setters write them into the
 * fragment.
 */
package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.SearchVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class FiltersFragmentMembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<SearchVO> searchVOProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public FiltersFragmentMembersInjector(Provider<SearchVO> searchVOProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.searchVOProvider = searchVOProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    // A new get() runs on each call, so re-injecting a fragment can replace its searchVO.
    injectSearchVO(instance, searchVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Plain assignment with no check, so the fragment's searchVO is whatever the provider returned,
   * null included.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.FiltersFragment.searchVO")
  public static void injectSearchVO(FiltersFragment instance, SearchVO searchVO) {
    instance.searchVO = searchVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.FiltersFragment.analyticsHelper")
  public static void injectAnalyticsHelper(FiltersFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
