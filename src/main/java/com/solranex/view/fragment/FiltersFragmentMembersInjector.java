package com.solranex.view.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.SearchVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for FiltersFragment. Only the search VO and the analytics helper are
 * injected.
 */
public final class FiltersFragmentMembersInjector implements MembersInjector<FiltersFragment> {
  @InjectedFieldSignature("com.solranex.view.fragment.FiltersFragment.searchVO")
  public static void injectSearchVO(FiltersFragment instance, SearchVO searchVO) {
    // The value is assigned as given, with no null check.
    instance.searchVO = searchVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.FiltersFragment.analyticsHelper")
  public static void injectAnalyticsHelper(FiltersFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
