/*
 * Sets the reader settings field of a MyHorizontalWebView from a provider supplied at
 * construction. injectMembers takes a new value from the provider on each call and hands it to the
 * static setter, which assigns the field directly and can also be used alone.
 */
package com.solranex.reader.view;

import com.solranex.reader.viewObject.ReaderSettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyHorizontalWebViewInjector implements MembersInjector<MyHorizontalWebView> {
  private final Provider<ReaderSettingsVO> readerSettingsProvider;

  public MyHorizontalWebViewInjector(Provider<ReaderSettingsVO> readerSettingsProvider) {
    this.readerSettingsProvider = readerSettingsProvider;
  }

  @Override
  public void injectMembers(MyHorizontalWebView instance) {
    injectReaderSettings(instance, readerSettingsProvider.get());
  }

  @InjectedFieldSignature("com.solranex.reader.view.MyHorizontalWebView.readerSettings")
  public static void injectReaderSettings(MyHorizontalWebView instance,
      ReaderSettingsVO readerSettings) {
    instance.readerSettings = readerSettings;
  }
}
