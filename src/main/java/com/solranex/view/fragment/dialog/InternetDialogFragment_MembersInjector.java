/*
 * Assigns InternetDialogFragment.viewModel a DialogVO, pulled from the provider held since
 * construction when injectMembers runs, or passed in directly through the static injectViewModel.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InternetDialogFragment_MembersInjector implements MembersInjector<InternetDialogFragment> {
  @Override
  public void injectMembers(InternetDialogFragment instance) {
    // A new provider get() is made on each call, and the field is overwritten even if it already
    // holds a value.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.InternetDialogFragment.viewModel")
  public static void injectViewModel(InternetDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<DialogVO> viewModelProvider;

  public InternetDialogFragment_MembersInjector(Provider<DialogVO> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
