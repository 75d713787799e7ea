/*
 * Puts a DialogVO into OfflineDialogFragment.dialogVO, taking it from the provider held since
 * construction during injectMembers or from the caller through the static injectDialogVO.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OfflineDialogFragment_MembersInjector implements MembersInjector<OfflineDialogFragment> {
  @Override
  public void injectMembers(OfflineDialogFragment instance) {
    // Each injectMembers call asks the provider afresh and overwrites the field with that result.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.OfflineDialogFragment.dialogVO")
  public static void injectDialogVO(OfflineDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  private final Provider<DialogVO> dialogVOProvider;

  public OfflineDialogFragment_MembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }
}
