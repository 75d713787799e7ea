/*
 * Gives a CommentLangErrorDialogFragment its DialogVO: injectMembers reads the Provider kept from
 * construction, and injectDialogVO writes the value into viewModel.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CommentLangErrorDialogFragmentMembersInjector implements MembersInjector<CommentLangErrorDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public CommentLangErrorDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(CommentLangErrorDialogFragment instance) {
    // Each call performs a new get(), so repeated injection overwrites the field.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * Keep the signature string matching the field name, viewModel.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.CommentLangErrorDialogFragment.viewModel")
  public static void injectDialogVO(CommentLangErrorDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
