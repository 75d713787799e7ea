/*
 * Fills a ComplexErrorDialogFragment's viewModel and errorHelper fields from the two providers
 * held since construction, either both at once through injectMembers or one field at a time
 * through the static setters.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.model.ErrorHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ComplexErrorDialogFragment_MembersInjector implements MembersInjector<ComplexErrorDialogFragment> {
  @Override
  public void injectMembers(ComplexErrorDialogFragment instance) {
    // Each provider's get() is called anew on every injectMembers call, and viewModel is written
    // before errorHelper.
    injectViewModel(instance, viewModelProvider.get());
    injectErrorHelper(instance, errorHelperProvider.get());
  }

  /**
   * The annotation names the fragment field this static method writes; the assignment is direct,
   * so that field must stay visible within this package.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.ComplexErrorDialogFragment.viewModel")
  public static void injectViewModel(ComplexErrorDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.ComplexErrorDialogFragment.errorHelper")
  public static void injectErrorHelper(ComplexErrorDialogFragment instance,
      ErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }

  private final Provider<DialogVO> viewModelProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  public ComplexErrorDialogFragment_MembersInjector(Provider<DialogVO> viewModelProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.errorHelperProvider = errorHelperProvider;
  }
}
