/*
 * Sets three fields of ReplyNotificationDialogFragment through static methods that each assign one
 * value directly. injectMembers always throws UnsupportedOperationException, so the static setters
 * are the only working path, and the target fields must stay visible to this package.
 */
package com.solranex.ui.replynotification;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ReplyNotificationMembersInjector implements MembersInjector<ReplyNotificationDialogFragment> {
  @Override
  public void injectMembers(ReplyNotificationDialogFragment instance) {
    // Fields are injected only through the static methods below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.solranex.ui.replynotification.ReplyNotificationDialogFragment.navigator")
  public static void injectSettings(ReplyNotificationDialogFragment instance, ActionRelay settings) {
    instance.navigator = settings;
  }

  @InjectedFieldSignature("com.solranex.ui.replynotification.ReplyNotificationDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ReplyNotificationDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.ui.replynotification.ReplyNotificationDialogFragment.analyticsHelper")
  public static void injectAnalytics(ReplyNotificationDialogFragment instance,
      AnalyticsHelper analytics) {
    // No null check: a null analytics value is stored as is.
    instance.analyticsHelper = analytics;
  }
}
