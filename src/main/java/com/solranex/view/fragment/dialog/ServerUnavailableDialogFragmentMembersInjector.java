/*
 * Sets the dialogVO field of a ServerUnavailableDialogFragment to a DialogVO obtained from the
 * constructor's Provider, once for each injectMembers call.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ServerUnavailableDialogFragmentMembersInjector implements MembersInjector<ServerUnavailableDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public ServerUnavailableDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(ServerUnavailableDialogFragment instance) {
    // The value is stored as returned, with no null check.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * The field written is dialogVO, so renaming it requires the same change in this string.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.ServerUnavailableDialogFragment.dialogVO")
  public static void injectDialogVO(ServerUnavailableDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }
}
