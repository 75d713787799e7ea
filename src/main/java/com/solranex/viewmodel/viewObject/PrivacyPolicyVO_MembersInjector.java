/*
 * Fills the injectable fields of a PrivacyPolicyVO that already exists, for cases where the object
 * is not built through its factory. injectMembers takes one value from each of six providers and
 * writes them in a fixed order. The five BaseVO fields go through BaseVO_MembersInjector, and then
 * dataManager goes through this class's own static setter. PrivacyPolicyVO_Factory calls that same
 * static setter, so both paths write the field the same way.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class PrivacyPolicyVO_MembersInjector implements MembersInjector<PrivacyPolicyVO> {
  /**
   * Providers are read only inside injectMembers, so building the injector looks nothing up.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PrivacyPolicyVO_MembersInjector(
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
   * Returns the injector as the MembersInjector interface, so callers do not depend on this
   * concrete class.
   */
  public static MembersInjector<PrivacyPolicyVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PrivacyPolicyVO_MembersInjector(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyVO instance) {
    // Calling this twice on one object replaces every field with new provider values, because
    // nothing checks whether a field is already set.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The direct assignment
   * compiles only because this class shares PrivacyPolicyVO's package and the field is not
   * private.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.PrivacyPolicyVO.dataManager")
  public static void injectDataManager(PrivacyPolicyVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
