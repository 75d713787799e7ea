/*
 * Sets the legacyPurchaseViewObject field of a BookDetailsBuyTemporaryAccessDialogFragment to a
 * PurchaseVO obtained from the Provider given to the constructor. It is the only dependency
 * injected here.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.PurchaseVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BookDetailsBuyTemporaryAccessDialogFragmentMembersInjector implements MembersInjector<BookDetailsBuyTemporaryAccessDialogFragment> {
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<PurchaseVO> legacyPurchaseViewObjectProvider;

  public BookDetailsBuyTemporaryAccessDialogFragmentMembersInjector(
      Provider<PurchaseVO> legacyPurchaseViewObjectProvider) {
    this.legacyPurchaseViewObjectProvider = legacyPurchaseViewObjectProvider;
  }

  @Override
  public void injectMembers(BookDetailsBuyTemporaryAccessDialogFragment instance) {
    // The method is named injectPurchaseVO, but the field it fills is legacyPurchaseViewObject.
    injectPurchaseVO(instance, legacyPurchaseViewObjectProvider.get());
  }

  /**
   * The annotation must name legacyPurchaseViewObject exactly. Renaming the field without updating
   * this string breaks the match.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.BookDetailsBuyTemporaryAccessDialogFragment.legacyPurchaseViewObject")
  public static void injectPurchaseVO(BookDetailsBuyTemporaryAccessDialogFragment instance,
      PurchaseVO legacyPurchaseViewObject) {
    instance.legacyPurchaseViewObject = legacyPurchaseViewObject;
  }
}
