/*
 * Sets the dialogVO field of a NoticeDetailsDialogFragment to a DialogVO taken from the
 * constructor's Provider when injectMembers runs.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class NoticeDetailsDialogFragmentMembersInjector implements MembersInjector<NoticeDetailsDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public NoticeDetailsDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(NoticeDetailsDialogFragment instance) {
    // Each injection draws a new value from the Provider and overwrites the field.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * In this fragment the field is named dialogVO rather than viewModel, and the signature string
   * must follow it.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeDetailsDialogFragment.dialogVO")
  public static void injectDialogVO(NoticeDetailsDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }
}
