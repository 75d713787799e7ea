/*
 * Fills the injectable fields of a CommentItemVO from eight providers. injectMembers first sets
 * the five fields that CommentItemVO inherits from BaseVO, through BaseVO_MembersInjector. It then
 * sets the three fields declared on CommentItemVO itself. get is called on each provider once per
 * injectMembers call, so whether instances are shared between items depends on how each provider
 * is bound. The static inject methods each write a single field and can also be called on their
 * own.
 */
package com.solranex.viewmodel.viewObject.comments;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentItemVO_MembersInjector implements MembersInjector<CommentItemVO> {
  // Supplies the base-class navigator field that view objects use to post actions.
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<DataManager> dataManagerProvider;

  // Supplies the CommentsMainVO that every injected comment item points back to.
  private final Provider<CommentsMainVO> commentsMainVOProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public CommentItemVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AuthVO> authVOProvider,
      Provider<DataManager> dataManagerProvider, Provider<CommentsMainVO> commentsMainVOProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authVOProvider = authVOProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.commentsMainVOProvider = commentsMainVOProvider;
  }

  // Static factory that forwards to the constructor; its arguments must stay in the same order as
  // the constructor's.
  public static MembersInjector<CommentItemVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AuthVO> authVOProvider,
      Provider<DataManager> dataManagerProvider, Provider<CommentsMainVO> commentsMainVOProvider) {
    return new CommentItemVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, authVOProvider, dataManagerProvider, commentsMainVOProvider);
  }

  @Override
  public void injectMembers(CommentItemVO instance) {
    // Base-class fields are written before the subclass fields, matching the order of the class
    // hierarchy.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The subclass fields are assigned directly, so they need at least package visibility for
    // these assignments to compile.
    injectAuthVO(instance, authVOProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectCommentsMainVO(instance, commentsMainVOProvider.get());
  }

  // The annotation records the fully qualified field that the method writes.
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentItemVO.authVO")
  public static void injectAuthVO(CommentItemVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentItemVO.dataManager")
  public static void injectDataManager(CommentItemVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentItemVO.commentsMainVO")
  public static void injectCommentsMainVO(CommentItemVO instance, CommentsMainVO commentsMainVO) {
    instance.commentsMainVO = commentsMainVO;
  }
}
