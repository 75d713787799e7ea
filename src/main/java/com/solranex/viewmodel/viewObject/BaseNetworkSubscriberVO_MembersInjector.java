/*
 * Fills the five dependency fields that BaseNetworkSubscriberVO inherits from BaseVO and sets no
 * fields of its own. It holds one Provider per dependency. On each injectMembers call it pulls a
 * value from each provider and hands it to the matching static setter on BaseVO_MembersInjector,
 * so the field writes live in one place shared with the other injectors that use those setters.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class BaseNetworkSubscriberVO_MembersInjector implements MembersInjector<BaseNetworkSubscriberVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The providers are only stored here, and none is asked for a value until injectMembers runs.
   */
  public BaseNetworkSubscriberVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same positional order, to the constructor.
   */
  public static MembersInjector<BaseNetworkSubscriberVO> create(
      Provider<ActionRelay> navigatorProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseNetworkSubscriberVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider);
  }

  /**
   * Calls get() once per provider on each call, in a fixed order: navigator, error helper, network
   * state, topic subscriber, then analytics.
   */
  @Override
  public void injectMembers(BaseNetworkSubscriberVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
