/*
 * Dagger members injector for CommentsThreadVO: it keeps five providers and, when injectMembers
 * runs on an instance, takes one value from each and hands it to the matching static method of
 * BaseVO_MembersInjector, so every injected field belongs to the base view object. The create
 * factory and the constructor take the providers in the same order.
 */
package com.solranex.viewmodel.viewObject.comments;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class CommentsThreadVO_MembersInjector implements MembersInjector<CommentsThreadVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CommentsThreadVO_MembersInjector(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Providers are only stored here; no value is fetched until injectMembers runs.
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<CommentsThreadVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CommentsThreadVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(CommentsThreadVO instance) {
    // Each injection calls get on every provider, so the providers' own scoping decides whether
    // instances are shared between view objects.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
