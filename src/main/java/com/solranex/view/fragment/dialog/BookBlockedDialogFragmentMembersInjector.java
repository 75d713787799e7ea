/*
 * Assigns the viewModel field of a BookBlockedDialogFragment a DialogVO obtained from the
 * constructor's Provider, with one get() per injectMembers call.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BookBlockedDialogFragmentMembersInjector implements MembersInjector<BookBlockedDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public BookBlockedDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(BookBlockedDialogFragment instance) {
    // The value is passed through unchecked, so a null from the Provider leaves the field null.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * Can be called on its own by code that already has a DialogVO.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.BookBlockedDialogFragment.viewModel")
  public static void injectDialogVO(BookBlockedDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }
}
