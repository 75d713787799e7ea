/*
 * Gives UpdateDialogFragment its dialogVO field: injectMembers pulls a DialogVO from the provider
 * and the static injectDialogVO stores it on the instance.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UpdateDialogFragmentInjector implements MembersInjector<UpdateDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public UpdateDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(UpdateDialogFragment instance) {
    // get() runs on every injection, so sharing of the DialogVO follows the provider's scope.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.UpdateDialogFragment.dialogVO")
  public static void injectDialogVO(UpdateDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }
}
