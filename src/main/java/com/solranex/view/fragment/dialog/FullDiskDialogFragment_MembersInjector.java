/*
 * Writes a DialogVO from the stored provider into FullDiskDialogFragment.viewModel whenever
 * injectMembers runs; the static injectViewModel makes the same assignment with a value the caller
 * supplies.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FullDiskDialogFragment_MembersInjector implements MembersInjector<FullDiskDialogFragment> {
  @Override
  public void injectMembers(FullDiskDialogFragment instance) {
    // The provider is asked again on every call, so injecting twice overwrites the field with
    // whatever the provider returns the second time.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.FullDiskDialogFragment.viewModel")
  public static void injectViewModel(FullDiskDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<DialogVO> viewModelProvider;

  public FullDiskDialogFragment_MembersInjector(Provider<DialogVO> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
