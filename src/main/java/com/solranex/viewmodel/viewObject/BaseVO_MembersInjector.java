/*
 * Injects the five dependency fields declared on BaseVO: the navigator relay, error helper,
 * network state provider, topic subscriber and analytics helper. An instance holds one Provider
 * per field, and injectMembers pulls a value from each. The static inject methods do the actual
 * field writes and are also called by the injectors for BaseNetworkSubscriberVO and
 * BookDescriptionBase. Any change to BaseVO's injected fields must therefore keep these setters in
 * step for all three callers.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class BaseVO_MembersInjector implements MembersInjector<BaseVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Parameters are positional, so create and every caller must pass the providers in this same
   * order.
   */
  public BaseVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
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

  public static MembersInjector<BaseVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider);
  }

  /**
   * Each call asks every provider for a value once; whether that value is a fresh object or a
   * shared one is decided by the provider, not here.
   */
  @Override
  public void injectMembers(BaseVO instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectErrorHelper(instance, errorHelperProvider.get());
    injectNetworkStateProvider(instance, networkStateProvider.get());
    injectTopicSubscriber(instance, topicSubscriberProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares BaseVO's package and the
   * field is protected; the annotation string records which field is the target.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BaseVO.navigator")
  public static void injectNavigator(BaseVO instance, ActionRelay navigator) {
    instance.navigator = navigator;
  }

  /**
   * No value is checked, so whatever the provider returned, including null, is stored as is.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BaseVO.errorHelper")
  public static void injectErrorHelper(BaseVO instance, ErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BaseVO.networkStateProvider")
  public static void injectNetworkStateProvider(BaseVO instance,
      NetworkStateProvider networkStateProvider) {
    instance.networkStateProvider = networkStateProvider;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BaseVO.topicSubscriber")
  public static void injectTopicSubscriber(BaseVO instance, TopicSubscriber topicSubscriber) {
    instance.topicSubscriber = topicSubscriber;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BaseVO.analyticsHelper")
  public static void injectAnalyticsHelper(BaseVO instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
