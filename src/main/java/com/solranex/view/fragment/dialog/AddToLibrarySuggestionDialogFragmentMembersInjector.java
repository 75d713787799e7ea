/*
 * Fills the viewModel and analytics fields of an AddToLibrarySuggestionDialogFragment from the two
 * Providers given to the constructor. injectMembers asks each Provider for a value and passes it
 * to the matching static setter, which assigns the fragment field directly.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AddToLibrarySuggestionDialogFragmentMembersInjector implements MembersInjector<AddToLibrarySuggestionDialogFragment> {
  /**
   * Asked for a value once per injectMembers call; the result goes into the fragment's viewModel
   * field.
   */
  private final Provider<DialogVO> dialogVOProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AddToLibrarySuggestionDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dialogVOProvider = dialogVOProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(AddToLibrarySuggestionDialogFragment instance) {
    // The DialogVO is fetched and stored before the AnalyticsHelper. No null check is made, so
    // whatever get() returns is assigned as is.
    injectDialogVO(instance, dialogVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * The annotation string names the target field, viewModel, and must match it. The field must
   * stay at least package-private because this class assigns it directly.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment.viewModel")
  public static void injectDialogVO(AddToLibrarySuggestionDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment.analytics")
  public static void injectAnalyticsHelper(AddToLibrarySuggestionDialogFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
