/*
 * Creates AuthorsInfoVO objects for Dagger: create stores six providers, and each get call
 * constructs a new instance and then sets five BaseVO fields and the dataManager field.
 * Construction comes first, so whatever the AuthorsInfoVO constructor does runs before these
 * assignments. The dataManager set here replaces any value the constructor already put there. How
 * many instances exist depends on the scoping around this factory, not on get.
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

public final class AuthorsInfoVO_Factory implements Factory<AuthorsInfoVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AuthorsInfoVO_Factory(Provider<ActionRelay> navigatorProvider,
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

  @Override
  public AuthorsInfoVO get() {
    // The AuthorsInfoVO constructor starts its first data load here, before any of the following
    // setters run.
    AuthorsInfoVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Overwrites dataManager after construction, so later loads started by onAttach use this
    // provider's value.
    AuthorsInfoVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static AuthorsInfoVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AuthorsInfoVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider);
  }

  /**
   * Skips injection entirely; get uses it, and it also serves callers that fill the fields
   * themselves.
   */
  public static AuthorsInfoVO newInstance() {
    return new AuthorsInfoVO();
  }
}
