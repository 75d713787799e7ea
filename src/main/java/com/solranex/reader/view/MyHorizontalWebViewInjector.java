package com.solranex.reader.view;

import com.solranex.reader.viewObject.ReaderSettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger writes readerSettings directly, so that field must stay non-private.
 */
public final class MyHorizontalWebViewInjector implements MembersInjector<MyHorizontalWebView> {
  @InjectedFieldSignature("com.solranex.reader.view.MyHorizontalWebView.readerSettings")
  public static void injectReaderSettings(MyHorizontalWebView instance,
      ReaderSettingsVO readerSettings) {
    instance.readerSettings = readerSettings;
  }
}
