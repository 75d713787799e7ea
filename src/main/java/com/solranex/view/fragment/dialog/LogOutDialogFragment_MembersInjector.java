/*
 * Puts an AuthVO, not a DialogVO, into LogOutDialogFragment.viewModel, taking it from the stored
 * provider in injectMembers or from the caller in the static injectViewModel.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LogOutDialogFragment_MembersInjector implements MembersInjector<LogOutDialogFragment> {
  @Override
  public void injectMembers(LogOutDialogFragment instance) {
    // Every injectMembers call fetches from the provider again and overwrites whatever viewModel
    // held before.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.LogOutDialogFragment.viewModel")
  public static void injectViewModel(LogOutDialogFragment instance, AuthVO viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<AuthVO> viewModelProvider;

  public LogOutDialogFragment_MembersInjector(Provider<AuthVO> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
