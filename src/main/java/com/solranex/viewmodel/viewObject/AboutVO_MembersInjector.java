/*
 * Writes every injectable field of an already built AboutVO. injectMembers pulls one value from
 * each of six providers and assigns the five BaseVO fields through BaseVO_MembersInjector's static
 * setters, then dataManager through this class's own setter. AboutVO_Factory also calls the static
 * injectDataManager directly after construction, and create wraps the providers in a new injector.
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

public final class AboutVO_MembersInjector implements MembersInjector<AboutVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AboutVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(AboutVO instance) {
    // The inherited fields go first and dataManager last; every call replaces all six fields with
    // values fetched from the providers at that moment, so a repeated call can swap in different
    // objects if a provider returns new ones.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, which works because
   * AboutVO.dataManager is protected and AboutVO shares this package.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AboutVO.dataManager")
  public static void injectDataManager(AboutVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, hiding the static setters from
   * callers that go through create.
   */
  public static MembersInjector<AboutVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new AboutVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider);
  }
}
