/*
 * Assigns a NotFoundDialogFragment's viewModel field the DialogVO returned by the Provider passed
 * at construction, with one get() per injectMembers call.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class NotFoundDialogFragmentMembersInjector implements MembersInjector<NotFoundDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public NotFoundDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(NotFoundDialogFragment instance) {
    // No null check is made, so a null from get() is stored.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * Code that already has a DialogVO can call this directly. The annotation must match the field
   * name.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NotFoundDialogFragment.viewModel")
  public static void injectDialogVO(NotFoundDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
