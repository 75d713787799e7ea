/*
 * Injects AdvLoadingFailedDialogFragment's viewModel field: injectMembers obtains a DialogVO from
 * the stored provider and passes it to the static injectDialogVO, which assigns the field.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdvLoadingFailedDialogFragmentInjector implements MembersInjector<AdvLoadingFailedDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public AdvLoadingFailedDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(AdvLoadingFailedDialogFragment instance) {
    // Because the provider is asked each time, repeated injection overwrites the field with the
    // provider's current result.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvLoadingFailedDialogFragment.viewModel")
  public static void injectDialogVO(AdvLoadingFailedDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }
}
