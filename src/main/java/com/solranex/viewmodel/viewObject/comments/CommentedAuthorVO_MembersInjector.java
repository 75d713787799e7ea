/*
 * Fills the injectable fields of a CommentedAuthorVO from seven Dagger providers. The constructor
 * or create captures the providers once. Each injectMembers call then asks every provider for a
 * value and writes it into the instance. It first writes the five fields declared on the base view
 * object through BaseVO_MembersInjector, then the two fields of CommentedAuthorVO itself through
 * the static setters below. Those setters can also be called directly with an instance and a
 * value.
 */
package com.solranex.viewmodel.viewObject.comments;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class CommentedAuthorVO_MembersInjector implements MembersInjector<CommentedAuthorVO> {
  /**
   * Providers are held rather than values, so get() runs on every injectMembers call, and which
   * instance it returns is up to the provider's binding.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CommentedAuthorVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<SettingsVO> settingsVOProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.settingsVOProvider = settingsVOProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CommentedAuthorVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingsVO> settingsVOProvider) {
    return new CommentedAuthorVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, settingsVOProvider);
  }

  @Override
  public void injectMembers(CommentedAuthorVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentedAuthorVO.dataManager")
  public static void injectDataManager(CommentedAuthorVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentedAuthorVO.settingsVO")
  public static void injectSettingsVO(CommentedAuthorVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
