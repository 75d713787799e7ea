/*
 * Injects a SyncVO with five collaborators: navigator, error helper, network state, topic
 * subscriber and analytics helper. injectMembers calls get on each provider once per injection and
 * hands each result to BaseVO_MembersInjector. The fields it assigns are therefore those SyncVO
 * inherits from its base view object, such as the navigator, errorHelper and networkStateProvider
 * that startSync, dialogClick and handleError read.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class SyncVO_MembersInjector implements MembersInjector<SyncVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Providers are stored, not resolved, so building the injector creates no dependency yet; create
   * is a static shortcut for this constructor.
   */
  public SyncVO_MembersInjector(
      Provider<ActionRelay> navigatorProvider,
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

  public static MembersInjector<SyncVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SyncVO_MembersInjector(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider);
  }

  @Override
  public void injectMembers(SyncVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
