/*
 * Builds ReadersInfoVO objects for Dagger from six providers. get() runs the no-argument
 * constructor, then writes the five BaseVO fields through BaseVO_MembersInjector and dataManager
 * through ReadersInfoVO_MembersInjector. The constructor has already subscribed to DataManager by
 * the time those fields are written.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class ReadersInfoVO_Factory implements Factory<ReadersInfoVO> {
  /**
   * Stored here and asked for a value only inside get().
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ReadersInfoVO_Factory(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Forwards the six providers to the constructor unchanged.
   */
  public static ReadersInfoVO_Factory create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ReadersInfoVO_Factory(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider,
        dataManagerProvider);
  }

  /**
   * Running the constructor also runs the component inject and getData, so a DataManager
   * subscription already exists when this returns.
   */
  public static ReadersInfoVO newInstance() {
    return new ReadersInfoVO();
  }

  @Override
  public ReadersInfoVO get() {
    // This method builds a new object on every call. The Singleton scope on ReadersInfoVO takes
    // effect when the component keeps one result, not inside this method.
    ReadersInfoVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // This write happens after the constructor has already used dataManager in getData. The first
    // request therefore went through the instance set by the component inject.
    ReadersInfoVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
