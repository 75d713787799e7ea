/*
 * Dagger members injector for ReaderSettingsVO. It keeps one Provider per dependency and, in
 * injectMembers, asks each for a value and passes it to the matching BaseVO_MembersInjector
 * helper, so the fields filled are those declared on BaseVO. create is a static factory that does
 * the same as the constructor.
 */
package com.solranex.reader.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class ReaderSettingsVO_MembersInjector implements MembersInjector<ReaderSettingsVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ReaderSettingsVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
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

  public static MembersInjector<ReaderSettingsVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ReaderSettingsVO_MembersInjector(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider);
  }

  /**
   * Providers are queried only here, at injection time. Whether instances are shared across
   * objects therefore depends on each provider's scope, not on this class.
   */
  @Override
  public void injectMembers(ReaderSettingsVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
