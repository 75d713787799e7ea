/*
 * Sets the viewModel field of an AdultDialogFragment to a DialogVO taken from the Provider passed
 * to the constructor, once per injectMembers call.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AdultDialogFragmentMembersInjector implements MembersInjector<AdultDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public AdultDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(AdultDialogFragment instance) {
    // Whatever get() returns, null included, is stored without a check.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * A caller that already holds a DialogVO can call this static setter directly, without a
   * Provider.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdultDialogFragment.viewModel")
  public static void injectDialogVO(AdultDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
