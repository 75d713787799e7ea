/*
 * Fills the injectable fields of an existing DrawerVO from ten Providers that are held since
 * construction. injectMembers first sets the five base fields through BaseVO_MembersInjector, then
 * DrawerVO's own five through the static methods below. It calls get() on each provider once per
 * call. The static inject methods are public and need no injector instance, so any caller in reach
 * can set a single field this way.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * Holds providers rather than values, so every injectMembers call asks each provider afresh;
 * whether that yields a shared or a new object depends on the provider itself.
 */
public final class DrawerVO_MembersInjector implements MembersInjector<DrawerVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SearchVO> searchVOProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  /**
   * Second AnalyticsHelper provider, feeding DrawerVO.analyticsHelper; the first one feeds the
   * field that BaseVO_MembersInjector.injectAnalyticsHelper sets, and the two need not be the same
   * provider.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider2;

  private final Provider<Config> configProvider;

  public DrawerVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<SearchVO> searchVOProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2, Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.searchVOProvider = searchVOProvider;
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.analyticsHelperProvider2 = analyticsHelperProvider2;
    this.configProvider = configProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; the two
   * AnalyticsHelper providers share a type, so passing them swapped would still compile.
   */
  public static MembersInjector<DrawerVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<SearchVO> searchVOProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2, Provider<Config> configProvider) {
    return new DrawerVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, searchVOProvider, authVOProvider, settingsVOProvider, analyticsHelperProvider2, configProvider);
  }

  @Override
  public void injectMembers(DrawerVO instance) {
 // Base-class fields are set before DrawerVO's own; each line calls get() on its provider, so a
 // provider that throws leaves every later field unset.
 BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSearchVO(instance, searchVOProvider.get());
    injectAuthVO(instance, authVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider2.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * InjectedFieldSignature names the field this method writes; the method only assigns, with no
   * null check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DrawerVO.analyticsHelper")
  public static void injectAnalyticsHelper(DrawerVO instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DrawerVO.authVO")
  public static void injectAuthVO(DrawerVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DrawerVO.config")
  public static void injectConfig(DrawerVO instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DrawerVO.searchVO")
  public static void injectSearchVO(DrawerVO instance, SearchVO searchVO) {
    instance.searchVO = searchVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DrawerVO.settingsVO")
  public static void injectSettingsVO(DrawerVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
