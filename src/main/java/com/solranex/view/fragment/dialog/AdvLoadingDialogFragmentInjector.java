/*
 * Supplies AdvLoadingDialogFragment's viewModel field: injectMembers takes a DialogVO from the
 * provider and the static injectDialogVO writes it straight into the fragment.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdvLoadingDialogFragmentInjector implements MembersInjector<AdvLoadingDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public AdvLoadingDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(AdvLoadingDialogFragment instance) {
    // A new get() runs for every injection, so any sharing of the DialogVO comes from the
    // provider's scope.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvLoadingDialogFragment.viewModel")
  public static void injectDialogVO(AdvLoadingDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }
}
