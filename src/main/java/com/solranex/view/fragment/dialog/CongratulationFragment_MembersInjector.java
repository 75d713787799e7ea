/*
 * Sets a CongratulationFragment's viewModel, a DialogVO, and its auth field, an AuthVO, from the
 * providers given to the constructor, either through injectMembers or through the per-field static
 * setters.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CongratulationFragment_MembersInjector implements MembersInjector<CongratulationFragment> {
  @Override
  public void injectMembers(CongratulationFragment instance) {
    // viewModel is assigned before auth, each from a fresh provider get() made on this call.
    injectViewModel(instance, viewModelProvider.get());
    injectAuth(instance, authProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.CongratulationFragment.viewModel")
  public static void injectViewModel(CongratulationFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes only auth and leaves viewModel as it was.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.CongratulationFragment.auth")
  public static void injectAuth(CongratulationFragment instance, AuthVO auth) {
    instance.auth = auth;
  }

  private final Provider<DialogVO> viewModelProvider;

  private final Provider<AuthVO> authProvider;

  public CongratulationFragment_MembersInjector(Provider<DialogVO> viewModelProvider,
      Provider<AuthVO> authProvider) {
    this.viewModelProvider = viewModelProvider;
    this.authProvider = authProvider;
  }
}
