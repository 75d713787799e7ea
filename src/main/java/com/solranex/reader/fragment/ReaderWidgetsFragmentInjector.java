/*
 * Sets the single analytics helper field of a ReaderWidgetsFragment from a provider held since
 * construction, taking one value per injectMembers call.
 */
package com.solranex.reader.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReaderWidgetsFragmentInjector implements MembersInjector<ReaderWidgetsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ReaderWidgetsFragmentInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(ReaderWidgetsFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

    /**
     * This writes the same field that the fragment's constructor fills through the app component,
     * so if both run, the value from the later call is kept.
     */
    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderWidgetsFragment.analyticsHelper")
    public static void injectAnalyticsHelper(ReaderWidgetsFragment fragment, AnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;

    }
}
