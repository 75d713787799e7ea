/*
 * Sets ShareDialogFragment's viewModelFactory and analyticsHelper fields through two static
 * methods, each a direct assignment. The overridden injectMembers always throws
 * UnsupportedOperationException, so those static methods must be called instead.
 */
package com.solranex.ui.share;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ShareMembersInjector implements MembersInjector<ShareDialogFragment> {
  @Override
  public void injectMembers(ShareDialogFragment instance) {
    // Fields are injected only through the static methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * Writing the field directly requires it to be non-private and accessible from this package.
   */
  @InjectedFieldSignature("com.solranex.ui.share.ShareDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ShareDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.ui.share.ShareDialogFragment.analyticsHelper")
  public static void injectAnalytics(ShareDialogFragment instance, AnalyticsHelper analytics) {
    instance.analyticsHelper = analytics;
  }
}
