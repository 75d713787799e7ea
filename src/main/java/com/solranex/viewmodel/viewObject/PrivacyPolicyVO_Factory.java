/*
 * Builds PrivacyPolicyVO objects for Dagger. Each get() calls the no-argument constructor and then
 * takes one value from each of six providers. It writes the five fields declared on BaseVO through
 * BaseVO_MembersInjector, then dataManager through PrivacyPolicyVO_MembersInjector. This class
 * therefore relies on those static setters matching the fields they target.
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

public final class PrivacyPolicyVO_Factory implements Factory<PrivacyPolicyVO> {
  /**
   * Providers are only stored here, not called, so no dependency is looked up until get() runs.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PrivacyPolicyVO_Factory(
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
   * Static entry point that only forwards the six providers to the constructor.
   */
  public static PrivacyPolicyVO_Factory create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PrivacyPolicyVO_Factory(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider,
        dataManagerProvider);
  }

  /**
   * Only runs the constructor, so the six fields that get() fills are not written by this method.
   */
  public static PrivacyPolicyVO newInstance() {
    return new PrivacyPolicyVO();
  }

  @Override
  public PrivacyPolicyVO get() {
    // Every call returns a new PrivacyPolicyVO and asks each provider once, so whether two results
    // share a dependency is decided by the providers, not by this factory.
    PrivacyPolicyVO instance = newInstance();
    // Inherited fields are written before the subclass field, the same order that
    // PrivacyPolicyVO_MembersInjector.injectMembers uses.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    PrivacyPolicyVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
