/*
 * Fills the two injectable fields of AddToLibrarySuggestionDialogFragment from Dagger providers.
 * injectMembers pulls one AnalyticsHelper and one DialogVO and hands each to a static setter,
 * which writes the fragment's field directly. The static setters can also be called alone by code
 * that already holds the values.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddToLibrarySuggestionDialogFragmentInjector implements MembersInjector<AddToLibrarySuggestionDialogFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<DialogVO> dialogVOProvider;

  public AddToLibrarySuggestionDialogFragmentInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DialogVO> dialogVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(AddToLibrarySuggestionDialogFragment instance) {
    // Each injection calls get() on the provider again, so whether two fragments share one helper
    // depends on the provider's scope, not on this class.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment.analytics")
  public static void injectAnalyticsHelper(AddToLibrarySuggestionDialogFragment instance,
      AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment.viewModel")
  public static void injectDialogVO(AddToLibrarySuggestionDialogFragment instance,
      DialogVO viewModel) {
    instance.viewModel = viewModel;
  }
}
