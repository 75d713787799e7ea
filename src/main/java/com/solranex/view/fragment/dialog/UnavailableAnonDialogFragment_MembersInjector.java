/*
 * Writes UnavailableAnonDialogFragment.dialogVO from the provider passed in at construction when
 * injectMembers runs; the static injectDialogVO makes the same assignment with a DialogVO from the
 * caller.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UnavailableAnonDialogFragment_MembersInjector implements MembersInjector<UnavailableAnonDialogFragment> {
  @Override
  public void injectMembers(UnavailableAnonDialogFragment instance) {
    // The provider is queried each time, and whatever it returns replaces the field's previous
    // value.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.UnavailableAnonDialogFragment.dialogVO")
  public static void injectDialogVO(UnavailableAnonDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  private final Provider<DialogVO> dialogVOProvider;

  public UnavailableAnonDialogFragment_MembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }
}
