/*
 * Gives AdvClosedDialogFragment its viewModel: injectMembers asks the DialogVO provider for a
 * value and the static injectDialogVO stores it in the fragment's field.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdvClosedDialogFragmentInjector implements MembersInjector<AdvClosedDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public AdvClosedDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(AdvClosedDialogFragment instance) {
    // The provider is queried per call, so injecting the same fragment twice replaces the field
    // with whatever get() returns then.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvClosedDialogFragment.viewModel")
  public static void injectDialogVO(AdvClosedDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }
}
