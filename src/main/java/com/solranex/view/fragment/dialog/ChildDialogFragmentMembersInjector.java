/*
 * Sets a ChildDialogFragment's viewModel field to the DialogVO its Provider returns, with one
 * get() per injectMembers call.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ChildDialogFragmentMembersInjector implements MembersInjector<ChildDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public ChildDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(ChildDialogFragment instance) {
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * The annotation records the target field. The assignment needs viewModel to be visible within
   * this package, so the field cannot be made private.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.ChildDialogFragment.viewModel")
  public static void injectDialogVO(ChildDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
