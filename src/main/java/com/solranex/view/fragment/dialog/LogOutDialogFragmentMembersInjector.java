/*
 * Sets a LogOutDialogFragment's viewModel field from a Provider of AuthVO, with one get() per
 * injectMembers call.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class LogOutDialogFragmentMembersInjector implements MembersInjector<LogOutDialogFragment> {
  private final Provider<AuthVO> authVOProvider;

  public LogOutDialogFragmentMembersInjector(Provider<AuthVO> authVOProvider) {
    this.authVOProvider = authVOProvider;
  }

  @Override
  public void injectMembers(LogOutDialogFragment instance) {
    // In this fragment the viewModel field holds an AuthVO rather than a DialogVO, so the field
    // must be typed to accept AuthVO.
    injectAuthVO(instance, authVOProvider.get());
  }

  /**
   * The method is named for the type, AuthVO, while the field it writes is viewModel.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.LogOutDialogFragment.viewModel")
  public static void injectAuthVO(LogOutDialogFragment instance, AuthVO authVO) {
    instance.viewModel = authVO;
  }
}
