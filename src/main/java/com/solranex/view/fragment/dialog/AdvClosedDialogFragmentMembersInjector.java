/*
 * Supplies an AdvClosedDialogFragment with its DialogVO: injectMembers pulls one value from the
 * stored Provider and passes it to injectDialogVO, which writes the viewModel field.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AdvClosedDialogFragmentMembersInjector implements MembersInjector<AdvClosedDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public AdvClosedDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(AdvClosedDialogFragment instance) {
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * The signature string must name the field this method writes. Because the assignment is direct,
   * viewModel cannot be private.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvClosedDialogFragment.viewModel")
  public static void injectDialogVO(AdvClosedDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
