/*
 * Writes the seven injectable fields of an existing PurchaseVO. injectMembers takes one value from
 * each provider and sets the five BaseVO fields through BaseVO_MembersInjector. It then sets
 * dataManager and config through the two static setters at the end of this class.
 * PurchaseVO_Factory also calls those setters, so code that builds a PurchaseVO through either
 * path ends up with the same set of fields written.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class PurchaseVO_MembersInjector implements MembersInjector<PurchaseVO> {
  /**
   * Providers are held here and called only inside injectMembers, once each per call.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Config> configProvider;

  public PurchaseVO_MembersInjector(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Exposes the injector only through the MembersInjector interface, so callers never name this
   * class directly.
   */
  public static MembersInjector<PurchaseVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Config> configProvider) {
    return new PurchaseVO_MembersInjector(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider,
        dataManagerProvider,
        configProvider);
  }

  @Override
  public void injectMembers(PurchaseVO instance) {
    // Running this again on the same object overwrites every field with fresh provider values,
    // because nothing checks whether a field was already set.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The annotation names the field this method writes. The assignment compiles only because this
   * class shares PurchaseVO's package and dataManager is protected.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.PurchaseVO.dataManager")
  public static void injectDataManager(PurchaseVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * config has package access, so this setter works only while the two classes stay in the same
   * package. Moving either class would stop the assignment from compiling.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.PurchaseVO.config")
  public static void injectConfig(PurchaseVO instance, Config config) {
    instance.config = config;
  }
}
