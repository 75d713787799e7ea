/*
 * Builds PurchaseVO objects for Dagger from seven providers. get() runs the no-argument
 * constructor and then writes the five BaseVO fields through BaseVO_MembersInjector. It then
 * writes dataManager and config through PurchaseVO_MembersInjector. These writes happen after the
 * constructor's own component inject has returned, so the provider values set here are the ones
 * the object keeps.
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

public final class PurchaseVO_Factory implements Factory<PurchaseVO> {
  /**
   * Stored without being called. Each provider is asked for exactly one value per get().
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Feeds the config field, which buy, both buyTemporaryAccess methods and reward read for the
   * base of their URLs.
   */
  private final Provider<Config> configProvider;

  public PurchaseVO_Factory(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Forwards the seven providers to the constructor unchanged.
   */
  public static PurchaseVO_Factory create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Config> configProvider) {
    return new PurchaseVO_Factory(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider,
        dataManagerProvider,
        configProvider);
  }

  /**
   * Returns the object straight from its constructor, without the provider values that get()
   * writes afterwards.
   */
  public static PurchaseVO newInstance() {
    return new PurchaseVO();
  }

  @Override
  public PurchaseVO get() {
    // Each call builds a separate PurchaseVO, so book and finalPrice are never shared between two
    // results of this factory.
    PurchaseVO instance = newInstance();
    // Inherited fields come first and PurchaseVO's own two fields last, the same order that
    // injectMembers uses.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    PurchaseVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    PurchaseVO_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }
}
