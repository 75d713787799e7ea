/*
 * Gives an UnavailableAnonDialogFragment its dialogVO field: injectMembers asks the stored
 * Provider for a DialogVO, and injectDialogVO assigns it.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class UnavailableAnonDialogFragmentMembersInjector implements MembersInjector<UnavailableAnonDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public UnavailableAnonDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(UnavailableAnonDialogFragment instance) {
    // A null instance makes the assignment throw NullPointerException, while a null value is
    // simply stored.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * The signature string must keep matching the dialogVO field.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.UnavailableAnonDialogFragment.dialogVO")
  public static void injectDialogVO(UnavailableAnonDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }
}
