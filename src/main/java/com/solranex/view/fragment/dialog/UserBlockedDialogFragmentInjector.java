/*
 * Sets UserBlockedDialogFragment's dialogVO field: injectMembers takes a DialogVO from the
 * provider and the static injectDialogVO assigns it directly.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserBlockedDialogFragmentInjector implements MembersInjector<UserBlockedDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public UserBlockedDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(UserBlockedDialogFragment instance) {
    // Each call queries the provider again, so repeated injection replaces the field with the
    // provider's current value.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.UserBlockedDialogFragment.dialogVO")
  public static void injectDialogVO(UserBlockedDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }
}
