/*
 * Writes the six injectable fields of an existing ReadersInfoVO. injectMembers takes one value
 * from each provider, writes the five BaseVO fields through BaseVO_MembersInjector, and then
 * writes dataManager through its own static setter. Because the ReadersInfoVO constructor already
 * calls getData, a request made before this runs went through whatever dataManager the
 * constructor's inject had set.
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

public final class ReadersInfoVO_MembersInjector implements MembersInjector<ReadersInfoVO> {
  /**
   * Held without being called, and each is asked for one value per injectMembers call.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ReadersInfoVO_MembersInjector(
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
   * Returns the injector only as the MembersInjector interface, so callers never name this class.
   */
  public static MembersInjector<ReadersInfoVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ReadersInfoVO_MembersInjector(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(ReadersInfoVO instance) {
    // Calling this again overwrites every field, but it starts no new request. Only the
    // constructor and onAttach call getData.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * The annotation names the target field. The direct write compiles only because this class
   * shares ReadersInfoVO's package and dataManager is protected.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.ReadersInfoVO.dataManager")
  public static void injectDataManager(ReadersInfoVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
