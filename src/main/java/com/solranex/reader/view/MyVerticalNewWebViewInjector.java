/*
 * Sets the settings field of a MyVerticalNewWebView from a provider held since construction.
 * injectMembers takes a new value from the provider on each call and passes it to the static
 * setter, which writes the field directly.
 */
package com.solranex.reader.view;

import com.solranex.reader.viewObject.ReaderSettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyVerticalNewWebViewInjector implements MembersInjector<MyVerticalNewWebView> {
  private final Provider<ReaderSettingsVO> settingsProvider;

  public MyVerticalNewWebViewInjector(Provider<ReaderSettingsVO> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(MyVerticalNewWebView instance) {
    injectSettings(instance, settingsProvider.get());
  }

  @InjectedFieldSignature("com.solranex.reader.view.MyVerticalNewWebView.settings")
  public static void injectSettings(MyVerticalNewWebView instance, ReaderSettingsVO settings) {
    instance.settings = settings;
  }
}
