/*
 * Fills every injectable field of an AdvertProviderVO from seven providers kept since
 * construction. injectMembers first sets the five fields of the base view-object type through
 * BaseVO_MembersInjector: navigator, error helper, network state provider, topic subscriber and
 * analytics helper. It then sets the class's own config and dataManager. A new value is taken from
 * each provider on every call. The AdvertProviderVO constructor reads config right after
 * requesting injection, and preloadFirst uses dataManager, so both must be set by then.
 */
package com.solranex.reader.viewObject;

import com.solranex.ActionRelay;
import com.solranex.AppDataProvider;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class AdvertProviderVO_MembersInjector implements MembersInjector<AdvertProviderVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppDataProvider> configProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AdvertProviderVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AppDataProvider> configProvider,
      Provider<DataManager> dataManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configProvider = configProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Creates the injector, passing each provider to the constructor in the same order.
   */
  public static MembersInjector<AdvertProviderVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AppDataProvider> configProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AdvertProviderVO_MembersInjector(navigatorProvider, errorHelperProvider,
        networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, configProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(AdvertProviderVO instance) {
    // The base-type fields are set before config and dataManager, each through its own static
    // setter.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectConfig(instance, configProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.AdvertProviderVO.config")
  public static void injectConfig(AdvertProviderVO instance, AppDataProvider config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.AdvertProviderVO.dataManager")
  public static void injectDataManager(AdvertProviderVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
