/*
 * Builds NoticeSettingsVO instances for Dagger. get runs the no-argument constructor, then assigns
 * the five BaseVO fields and dataManager from the stored providers. The constructor also calls the
 * app component's inject, so the provider values assigned afterwards are the ones left on the
 * instance. Each get call creates a new instance and resolves every provider again, because this
 * class keeps no instance.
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

public final class NoticeSettingsVO_Factory implements Factory<NoticeSettingsVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Only stores the providers; none is resolved until get runs.
   */
  public NoticeSettingsVO_Factory(Provider<ActionRelay> navigatorProvider,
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
  public NoticeSettingsVO get() {
    // newInstance must come first because the fields are set on the object it returns. The
    // dataManager assignment reuses NoticeSettingsVO_MembersInjector's static method.
    NoticeSettingsVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NoticeSettingsVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Static factory taking the same providers, in the same order, as the constructor.
   */
  public static NoticeSettingsVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NoticeSettingsVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider);
  }

  /**
   * Creates the object without any provider-based assignments; only the constructor's own inject
   * call has run on it.
   */
  public static NoticeSettingsVO newInstance() {
    return new NoticeSettingsVO();
  }
}
