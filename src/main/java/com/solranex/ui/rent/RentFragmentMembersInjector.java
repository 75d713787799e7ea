/*
 * Sets the four injected fields of FinishRentDialogFragment, one static method per field, each a
 * plain assignment with no null check. The interface method injectMembers always throws, so
 * callers must invoke the static setters instead.
 */
package com.solranex.ui.rent;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.reader.viewObject.BookReaderVO;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

public final class RentFragmentMembersInjector implements MembersInjector<FinishRentDialogFragment> {
  @Override
  public void injectMembers(FinishRentDialogFragment instance) {
    // Fields are injected only through the static methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns straight to the field, so androidInjector must stay visible to this package; making it
   * private stops this class compiling.
   */
  @InjectedFieldSignature("com.solranex.ui.rent.FinishRentDialogFragment.androidInjector")
  public static void injectAndroidInjector(FinishRentDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.solranex.ui.rent.FinishRentDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(FinishRentDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.ui.rent.FinishRentDialogFragment.navigator")
  public static void injectSettings(FinishRentDialogFragment instance, ActionRelay settings) {
    // The parameter named settings is the ActionRelay stored in navigator; the annotation string
    // names that field, not the method.
    instance.navigator = settings;
  }

  @InjectedFieldSignature("com.solranex.ui.rent.FinishRentDialogFragment.legacyBookReaderViewObject")
  public static void injectBookReader(FinishRentDialogFragment instance, BookReaderVO bookReader) {
    instance.legacyBookReaderViewObject = bookReader;
  }
}
