/*
 * Puts a DialogVO into ServerUnavailableDialogFragment.dialogVO, either from the stored provider
 * during injectMembers or from the caller through the static injectDialogVO, which assigns the
 * field directly.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ServerUnavailableDialogFragment_MembersInjector implements MembersInjector<ServerUnavailableDialogFragment> {
  @Override
  public void injectMembers(ServerUnavailableDialogFragment instance) {
    // A new provider get() is made on every call, so a repeated injection overwrites the earlier
    // value.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.ServerUnavailableDialogFragment.dialogVO")
  public static void injectDialogVO(ServerUnavailableDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  private final Provider<DialogVO> dialogVOProvider;

  public ServerUnavailableDialogFragment_MembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }
}
