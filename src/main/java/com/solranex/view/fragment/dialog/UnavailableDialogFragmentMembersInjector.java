/*
 * Assigns the dialogVO field of an UnavailableDialogFragment a DialogVO from the constructor's
 * Provider each time injectMembers runs.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class UnavailableDialogFragmentMembersInjector implements MembersInjector<UnavailableDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public UnavailableDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(UnavailableDialogFragment instance) {
    // Repeated calls fetch a new value and overwrite the field.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * Because the field is assigned directly, dialogVO must stay at least package-private.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.UnavailableDialogFragment.dialogVO")
  public static void injectDialogVO(UnavailableDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }
}
