/*
 * Fills the viewModel and errorHelper fields of a ComplexErrorDialogFragment with values from the
 * two Providers passed in at construction. injectMembers fetches the DialogVO, then the
 * ErrorHelper, and passes each to its own static setter.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.model.ErrorHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ComplexErrorDialogFragmentMembersInjector implements MembersInjector<ComplexErrorDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  /**
   * Supplies the ErrorHelper written to the fragment's errorHelper field.
   */
  private final Provider<ErrorHelper> errorHelperProvider;

  public ComplexErrorDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    this.dialogVOProvider = dialogVOProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public void injectMembers(ComplexErrorDialogFragment instance) {
    // The order is fixed: viewModel is assigned before the ErrorHelper is fetched. An exception in
    // the second get() therefore leaves viewModel set and errorHelper unset.
    injectDialogVO(instance, dialogVOProvider.get());
    injectErrorHelper(instance, errorHelperProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.ComplexErrorDialogFragment.viewModel")
  public static void injectDialogVO(ComplexErrorDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }

  /**
   * Assigns errorHelper directly, so this field also must not be private.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.ComplexErrorDialogFragment.errorHelper")
  public static void injectErrorHelper(ComplexErrorDialogFragment instance, ErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }
}
