/*
 * Gives PublishingDialogFragment its dialogVO, read from the constructor's provider whenever
 * injectMembers runs or handed in by the caller through the static injectDialogVO.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PublishingDialogFragment_MembersInjector implements MembersInjector<PublishingDialogFragment> {
  @Override
  public void injectMembers(PublishingDialogFragment instance) {
    // The provider is asked again on each call, and the field is overwritten without checking what
    // it held.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.PublishingDialogFragment.dialogVO")
  public static void injectDialogVO(PublishingDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  private final Provider<DialogVO> dialogVOProvider;

  public PublishingDialogFragment_MembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }
}
