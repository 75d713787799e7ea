/*
 * Gives NotFoundDialogFragment its viewModel, a DialogVO read from the constructor's provider
 * whenever injectMembers runs or supplied by the caller through the static injectViewModel.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotFoundDialogFragment_MembersInjector implements MembersInjector<NotFoundDialogFragment> {
  @Override
  public void injectMembers(NotFoundDialogFragment instance) {
    // The provider is queried on each call, so a second injection overwrites the earlier value
    // with the provider's current result.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NotFoundDialogFragment.viewModel")
  public static void injectViewModel(NotFoundDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<DialogVO> viewModelProvider;

  public NotFoundDialogFragment_MembersInjector(Provider<DialogVO> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
