/*
 * Writes CommentsMainVO's injected fields into an instance that already exists. injectMembers
 * takes a value from each of nine providers and assigns it: base-class fields first through
 * BaseVO_MembersInjector, then the class's own four fields through the static methods below.
 * CommentsMainVO_Factory calls those same static methods after constructing an instance, so each
 * field assignment lives in one place.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class CommentsMainVO_MembersInjector implements MembersInjector<CommentsMainVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<AuthVO> authVOProvider;

  public CommentsMainVO_MembersInjector(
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

  /**
   * Only forwards to the constructor. The providers are stored unchecked and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<CommentsMainVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SyncVO> syncVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<AuthVO> authVOProvider) {
    return new CommentsMainVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, syncVOProvider, settingsVOProvider, authVOProvider);
  }

  @Override
  public void injectMembers(CommentsMainVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSyncVO(instance, syncVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectAuthVO(instance, authVOProvider.get());
  }

  /**
   * These are direct field writes. dataManager, syncVO and settingsVO have no access modifier in
   * CommentsMainVO, so their setters work only because this type shares its package. Each
   * annotation string names the field its method fills.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentsMainVO.dataManager")
  public static void injectDataManager(CommentsMainVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentsMainVO.syncVO")
  public static void injectSyncVO(CommentsMainVO instance, SyncVO syncVO) {
    instance.syncVO = syncVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentsMainVO.settingsVO")
  public static void injectSettingsVO(CommentsMainVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  /**
   * authVO is the only public field of the four, yet it is still set through this method, the same
   * way as the other three.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentsMainVO.authVO")
  public static void injectAuthVO(CommentsMainVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }
}
