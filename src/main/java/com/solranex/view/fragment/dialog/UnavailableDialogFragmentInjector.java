/*
 * Sets UnavailableDialogFragment's dialogVO field: injectMembers fetches a DialogVO from the
 * provider and the static injectDialogVO assigns it directly.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UnavailableDialogFragmentInjector implements MembersInjector<UnavailableDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public UnavailableDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(UnavailableDialogFragment instance) {
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.UnavailableDialogFragment.dialogVO")
  public static void injectDialogVO(UnavailableDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }
}
