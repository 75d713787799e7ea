/*
 * Fills the six injectable fields of a BrowserClient from providers handed to the constructor.
 * injectMembers takes one value from each provider in a fixed order and passes it to the matching
 * static setter, which writes the field directly. The static setters can also be called on their
 * own to set a single field, and each @InjectedFieldSignature names the field its setter writes.
 */
package com.solranex.view.browser;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BrowserVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrowserClientMembersInjector implements MembersInjector<BrowserClient> {
  private final Provider<AuthVO> authVOProvider;

  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<BrowserVO> browserVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<Config> configProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers. No provider is asked for a value until injectMembers runs, so
   * building this object does no lookups.
   */
  public BrowserClientMembersInjector(Provider<AuthVO> authVOProvider,
      Provider<ActionRelay> navigatorProvider, Provider<BrowserVO> browserVOProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<Config> configProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.authVOProvider = authVOProvider;
    this.navigatorProvider = navigatorProvider;
    this.browserVOProvider = browserVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.configProvider = configProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(BrowserClient instance) {
    // get() is called once per provider on each injection, so whether an instance gets a shared
    // object or a new one depends on that provider's scope. The order runs from authVO to
    // analyticsHelper, and if a provider throws, the fields after it stay unset.
    injectAuthVO(instance, authVOProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBrowserVO(instance, browserVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectConfig(instance, configProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserClient.authVO")
  public static void injectAuthVO(BrowserClient instance, AuthVO authVO) {
    // The value is written as given with no null check, so a null from a provider ends up in the
    // field.
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserClient.navigator")
  public static void injectNavigator(BrowserClient instance, ActionRelay navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserClient.browserVO")
  public static void injectBrowserVO(BrowserClient instance, BrowserVO browserVO) {
    instance.browserVO = browserVO;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserClient.settingsVO")
  public static void injectSettingsVO(BrowserClient instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserClient.config")
  public static void injectConfig(BrowserClient instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserClient.analyticsHelper")
  public static void injectAnalyticsHelper(BrowserClient instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
