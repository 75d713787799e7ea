/*
 * Builds CommentsMainVO objects from nine providers. get() calls newInstance, which runs the
 * constructor. It then writes the five base-class fields through BaseVO_MembersInjector and the
 * four class fields through CommentsMainVO_MembersInjector's static setters, so both helpers must
 * match the fields CommentsMainVO declares. The constructor and create only capture the providers.
 */
package com.solranex.viewmodel.viewObject.comments;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class CommentsMainVO_Factory implements Factory<CommentsMainVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The last four providers feed CommentsMainVO's own fields; the first five feed fields declared
   * on its base class.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<AuthVO> authVOProvider;

  public CommentsMainVO_Factory(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SyncVO> syncVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<AuthVO> authVOProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.syncVOProvider = syncVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.authVOProvider = authVOProvider;
  }

  @Override
  public CommentsMainVO get() {
    // Every call constructs a new object; no instance is kept or reused here. The constructor
    // already asks the application component to inject, and the assignments below set each field
    // again from this factory's providers, so these are the values left in place.
    CommentsMainVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    CommentsMainVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    CommentsMainVO_MembersInjector.injectSyncVO(instance, syncVOProvider.get());
    CommentsMainVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    CommentsMainVO_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    return instance;
  }

  /**
   * Only forwards to the constructor. Providers are not checked, so a null one fails with a
   * NullPointerException when get() runs.
   */
  public static CommentsMainVO_Factory create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SyncVO> syncVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<AuthVO> authVOProvider) {
    return new CommentsMainVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, syncVOProvider, settingsVOProvider, authVOProvider);
  }

  /**
   * Plain construction without the provider assignments; the caller gets only what the
   * constructor's own component injection sets.
   */
  public static CommentsMainVO newInstance() {
    return new CommentsMainVO();
  }
}
