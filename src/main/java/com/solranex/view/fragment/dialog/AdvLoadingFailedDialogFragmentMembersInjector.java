/*
 * Gives an AdvLoadingFailedDialogFragment its viewModel: the Provider stored at construction is
 * asked for a DialogVO, and the static injectDialogVO assigns it to the fragment.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AdvLoadingFailedDialogFragmentMembersInjector implements MembersInjector<AdvLoadingFailedDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public AdvLoadingFailedDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(AdvLoadingFailedDialogFragment instance) {
    // Neither the instance nor the value is checked. A null instance makes the assignment throw
    // NullPointerException.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * Keep this string in step with the field name, viewModel, if the fragment changes.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvLoadingFailedDialogFragment.viewModel")
  public static void injectDialogVO(AdvLoadingFailedDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
