package com.solranex.reader.view;

import com.solranex.reader.viewObject.ReaderSettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger writes settings directly, so that field must stay non-private.
 */
public final class MyVerticalNewWebViewInjector implements MembersInjector<MyVerticalNewWebView> {
  @InjectedFieldSignature("com.solranex.reader.view.MyVerticalNewWebView.settings")
  public static void injectSettings(MyVerticalNewWebView instance, ReaderSettingsVO settings) {
    instance.settings = settings;
  }
}
