/*
 * Injects a CongratulationFragment with a DialogVO into viewModel and an AuthVO into auth, taking
 * each from the Provider handed to the constructor. injectMembers performs both steps in that
 * order.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CongratulationFragmentMembersInjector implements MembersInjector<CongratulationFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  /**
   * Source of the AuthVO stored in the fragment's auth field.
   */
  private final Provider<AuthVO> authVOProvider;

  public CongratulationFragmentMembersInjector(Provider<DialogVO> dialogVOProvider,
      Provider<AuthVO> authVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
    this.authVOProvider = authVOProvider;
  }

  @Override
  public void injectMembers(CongratulationFragment instance) {
    // Both values are stored as returned, with no null check.
    injectDialogVO(instance, dialogVOProvider.get());
    injectAuthVO(instance, authVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.CongratulationFragment.viewModel")
  public static void injectDialogVO(CongratulationFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }

  /**
   * The signature names the auth field, so renaming that field requires updating this string.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.CongratulationFragment.auth")
  public static void injectAuthVO(CongratulationFragment instance, AuthVO authVO) {
    instance.auth = authVO;
  }
}
