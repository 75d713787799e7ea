/*
 * Sets the viewModel field of a FullDiskDialogFragment to a DialogVO drawn from the constructor's
 * Provider whenever injectMembers is called.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class FullDiskDialogFragmentMembersInjector implements MembersInjector<FullDiskDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public FullDiskDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(FullDiskDialogFragment instance) {
    // A new get() is made on each call, and nothing is cached in this class.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * Because the field is assigned directly, viewModel must stay at least package-private.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.FullDiskDialogFragment.viewModel")
  public static void injectDialogVO(FullDiskDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
