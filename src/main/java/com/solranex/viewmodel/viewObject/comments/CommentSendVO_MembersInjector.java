/*
 * Fills the injectable fields of a CommentSendVO from nine providers. injectMembers first sets the
 * five fields inherited from BaseVO, through BaseVO_MembersInjector. It then sets the four fields
 * declared on CommentSendVO: authVO, dataManager, settingsVO and saveComment. commentsMainVO has
 * no provider here; CommentSendVO receives it through its constructor. get is called on each
 * provider once per injectMembers call, so sharing depends on how the providers are bound. Each
 * static inject method writes one field and can be used by itself.
 */
package com.solranex.viewmodel.viewObject.comments;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.domain.comments.SaveComment;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentSendVO_MembersInjector implements MembersInjector<CommentSendVO> {
  // Supplies the base-class navigator that CommentSendVO posts permission actions to.
  private final Provider<ActionRelay> navigatorProvider;

  // Supplies the base-class error helper that CommentSendVO uses both for permission checks and
  // for reading HTTP errors.
  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  // Supplies the SaveComment use case that the main send path calls.
  private final Provider<SaveComment> saveCommentProvider;

  // Only stores the providers; values are fetched later, in injectMembers.
  public CommentSendVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AuthVO> authVOProvider,
      Provider<DataManager> dataManagerProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SaveComment> saveCommentProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authVOProvider = authVOProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.saveCommentProvider = saveCommentProvider;
  }

  // Static factory that forwards to the constructor; its argument order must match the
  // constructor's.
  public static MembersInjector<CommentSendVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AuthVO> authVOProvider,
      Provider<DataManager> dataManagerProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SaveComment> saveCommentProvider) {
    return new CommentSendVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, authVOProvider, dataManagerProvider, settingsVOProvider, saveCommentProvider);
  }

  @Override
  public void injectMembers(CommentSendVO instance) {
    // Base-class fields come first, in the same order as in the other view object injectors.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // These fields must be set before any send or typing call, since those read authVO and
    // saveComment directly.
    injectAuthVO(instance, authVOProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectSaveComment(instance, saveCommentProvider.get());
  }

  // The annotation names the fully qualified field that the method assigns.
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentSendVO.authVO")
  public static void injectAuthVO(CommentSendVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentSendVO.dataManager")
  public static void injectDataManager(CommentSendVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentSendVO.settingsVO")
  public static void injectSettingsVO(CommentSendVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  // Assigns the use case that the main send path casts and subscribes to.
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentSendVO.saveComment")
  public static void injectSaveComment(CommentSendVO instance, SaveComment saveComment) {
    instance.saveComment = saveComment;
  }
}
