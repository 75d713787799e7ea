/*
 * Gives an InternetDialogFragment its viewModel by asking the stored Provider for a DialogVO and
 * passing it to the static injectDialogVO.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class InternetDialogFragmentMembersInjector implements MembersInjector<InternetDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public InternetDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(InternetDialogFragment instance) {
    // Whatever the Provider returns is stored unchecked.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * The string must name the field written below, viewModel.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.InternetDialogFragment.viewModel")
  public static void injectDialogVO(InternetDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
