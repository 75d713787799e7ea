/*
 * Sets the injectable fields of an existing AuthorsInfoVO from six providers: five BaseVO fields
 * through BaseVO_MembersInjector, then the class's own dataManager. injectDataManager is a plain
 * static assignment shared with AuthorsInfoVO_Factory, so construction and later injection write
 * the field the same way. Providers are held unresolved until injectMembers runs, and each run
 * takes a new value from every provider.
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

public final class AuthorsInfoVO_MembersInjector implements MembersInjector<AuthorsInfoVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Only keeps the providers; no dependency is resolved until injectMembers is called.
   */
  public AuthorsInfoVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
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
   * Exposes the injector as the MembersInjector interface, with the same parameter order as the
   * constructor.
   */
  public static MembersInjector<AuthorsInfoVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AuthorsInfoVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(AuthorsInfoVO instance) {
    // Base-class fields go first, then dataManager; a repeated call replaces all six values.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Writes the protected field directly, which Java allows because this class is in
   * AuthorsInfoVO's package; no null check is made.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthorsInfoVO.dataManager")
  public static void injectDataManager(AuthorsInfoVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
