/*
 * Sets BookBlockedDialogFragment's viewModel field: injectMembers fetches a DialogVO from the
 * provider and passes it to the static injectDialogVO, which assigns it.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookBlockedDialogFragmentInjector implements MembersInjector<BookBlockedDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  public BookBlockedDialogFragmentInjector(Provider<DialogVO> dialogVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
  }

  @Override
  public void injectMembers(BookBlockedDialogFragment instance) {
    // get() is called on each injection, so the DialogVO received depends on how the provider is
    // scoped.
    injectDialogVO(instance, dialogVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.BookBlockedDialogFragment.viewModel")
  public static void injectDialogVO(BookBlockedDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }
}
