/*
 * Offers static setters that write an AnalyticsHelper and a ViewModelProvider.Factory directly
 * into a BookDetailsRemoveReplyDialog's fields, one field per call.
 */
package com.solranex.ui.bookdetails;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class DetailsFragmentMembersInjector
    implements MembersInjector<BookDetailsRemoveReplyDialog> {
  @Override
  public void injectMembers(BookDetailsRemoveReplyDialog instance) {}

  /**
   * Both setters assign without any checks, so a null argument leaves the field null; each
   * annotation string must keep naming the field its method writes.
   */
  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsRemoveReplyDialog.analyticsHelper")
  public static void injectAnalytics(
      BookDetailsRemoveReplyDialog instance, AnalyticsHelper analytics) {
    instance.analyticsHelper = analytics;
  }

  @InjectedFieldSignature("com.solranex.ui.bookdetails.BookDetailsRemoveReplyDialog.viewModelFactory")
  public static void injectViewModelFactory(
      BookDetailsRemoveReplyDialog instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
