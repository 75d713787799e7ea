/*
 * Builds WalletVO instances for Dagger. get() constructs one through newInstance and then sets its
 * injected fields from eight providers. The five fields declared on BaseVO go first, through
 * BaseVO_MembersInjector, and then WalletVO's own dataManager, settingsVO and config go through
 * WalletVO_MembersInjector. The WalletVO constructor has already injected itself through the app
 * component and subscribed to the wallet stream before any of these setters run.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class WalletVO_Factory implements Factory<WalletVO> {
  /**
   * Stored unresolved; each one is read once per get() call.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<Config> configProvider;

  public WalletVO_Factory(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.configProvider = configProvider;
  }

  /**
   * Every call creates a new WalletVO, running its constructor again with its own database
   * subscription. This method does no caching.
   */
  @Override
  public WalletVO get() {
    WalletVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    WalletVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    WalletVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    WalletVO_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  /**
   * Forwards the eight providers unchanged to the constructor, in the same order.
   */
  public static WalletVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<Config> configProvider) {
    return new WalletVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, settingsVOProvider, configProvider);
  }

  /**
   * Plain construction with no provider involved. The constructor itself still reaches the app
   * component and starts getData.
   */
  public static WalletVO newInstance() {
    return new WalletVO();
  }
}
