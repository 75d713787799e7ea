/*
 * Sets AdultDialogFragment's viewModel field from a DialogVO provider: injectMembers fetches a
 * value and passes it to the static injectDialogVO, which assigns it directly.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdultDialogFragmentInjector implements MembersInjector<AdultDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public AdultDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(AdultDialogFragment instance) {
    // get() runs on every injection, so the instance received follows the provider's scoping.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdultDialogFragment.viewModel")
  public static void injectDialogVO(AdultDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }
}
