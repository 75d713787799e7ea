/*
 * Provides ChildDialogFragment's viewModel: injectMembers takes a DialogVO from the provider and
 * the static injectDialogVO writes it into the fragment's field.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChildDialogFragmentInjector implements MembersInjector<ChildDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public ChildDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(ChildDialogFragment instance) {
    // The provider is consulted every time, so repeated injection reassigns the field.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.ChildDialogFragment.viewModel")
  public static void injectDialogVO(ChildDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }
}
