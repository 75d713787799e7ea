/*
 * Writes a DialogVO from the constructor's Provider into the viewModel field of an
 * AdvLoadingDialogFragment each time injectMembers runs.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AdvLoadingDialogFragmentMembersInjector implements MembersInjector<AdvLoadingDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public AdvLoadingDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(AdvLoadingDialogFragment instance) {
    // Each call makes a new get(), so injecting the same fragment twice replaces the field with
    // whatever the Provider returns then.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * The method name refers to DialogVO, but the field it writes is viewModel, as the annotation
   * records.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvLoadingDialogFragment.viewModel")
  public static void injectDialogVO(AdvLoadingDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
