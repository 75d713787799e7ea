/*
 * Assigns CommentLangErrorDialogFragment's viewModel field: injectMembers obtains a DialogVO from
 * the held provider and the static injectDialogVO stores it directly on the instance.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CommentLangErrorDialogFragmentInjector implements MembersInjector<CommentLangErrorDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public CommentLangErrorDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(CommentLangErrorDialogFragment instance) {
    // Each injection calls get() again, so whether fragments share a DialogVO is decided by the
    // provider's scope.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.CommentLangErrorDialogFragment.viewModel")
  public static void injectDialogVO(CommentLangErrorDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }
}
