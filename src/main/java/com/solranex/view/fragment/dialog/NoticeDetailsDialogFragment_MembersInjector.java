/*
 * Fills NoticeDetailsDialogFragment.dialogVO with a DialogVO, from the stored provider on each
 * injectMembers call or from the caller through the static injectDialogVO.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoticeDetailsDialogFragment_MembersInjector implements MembersInjector<NoticeDetailsDialogFragment> {
  @Override
  public void injectMembers(NoticeDetailsDialogFragment instance) {
    // The field is written directly with whatever the provider returns, so calling injectMembers
    // again replaces the previous value.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeDetailsDialogFragment.dialogVO")
  public static void injectDialogVO(NoticeDetailsDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  private final Provider<DialogVO> dialogVOProvider;

  public NoticeDetailsDialogFragment_MembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }
}
