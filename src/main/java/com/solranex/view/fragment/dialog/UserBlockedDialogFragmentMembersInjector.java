/*
 * Writes a DialogVO from the stored Provider into the dialogVO field of a
 * UserBlockedDialogFragment when injectMembers runs.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class UserBlockedDialogFragmentMembersInjector implements MembersInjector<UserBlockedDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public UserBlockedDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(UserBlockedDialogFragment instance) {
    // No value is cached: each call makes a new get() and overwrites the field.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * Keep this string matching the field name, dialogVO, and keep that field visible to this
   * package.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.UserBlockedDialogFragment.dialogVO")
  public static void injectDialogVO(UserBlockedDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }
}
