/*
 * Writes OnlineDialogFragment.dialogVO from the stored provider when injectMembers runs; the
 * static injectDialogVO makes the same assignment with a caller-given DialogVO.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OnlineDialogFragment_MembersInjector implements MembersInjector<OnlineDialogFragment> {
  @Override
  public void injectMembers(OnlineDialogFragment instance) {
    // The provider is queried on every call, so injecting again replaces the earlier value.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.OnlineDialogFragment.dialogVO")
  public static void injectDialogVO(OnlineDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  private final Provider<DialogVO> dialogVOProvider;

  public OnlineDialogFragment_MembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }
}
