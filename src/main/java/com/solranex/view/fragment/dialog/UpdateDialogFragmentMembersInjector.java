/*
 * Sets an UpdateDialogFragment's dialogVO field from the Provider of DialogVO given at
 * construction, with one get() per injectMembers call.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class UpdateDialogFragmentMembersInjector implements MembersInjector<UpdateDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public UpdateDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(UpdateDialogFragment instance) {
    // The value is stored unchecked.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * A caller already holding a DialogVO can use this without a Provider.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.UpdateDialogFragment.dialogVO")
  public static void injectDialogVO(UpdateDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }
}
