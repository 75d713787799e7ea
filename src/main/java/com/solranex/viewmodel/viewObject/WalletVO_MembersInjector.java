/*
 * Sets the injected fields of an existing WalletVO from eight providers, following Dagger's
 * MembersInjector contract. injectMembers fills the five inherited BaseVO fields through
 * BaseVO_MembersInjector, then WalletVO's own three through the static setters below.
 * WalletVO_Factory also calls those setters directly. Each provider is asked for a value once per
 * injectMembers call.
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

public final class WalletVO_MembersInjector implements MembersInjector<WalletVO> {
  /**
   * The first five providers feed BaseVO fields and the last three feed WalletVO's own. The
   * constructor and create keep that same order.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<Config> configProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public WalletVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<WalletVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<Config> configProvider) {
    return new WalletVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, settingsVOProvider, configProvider);
  }

  /**
   * If a provider's get() throws, the fields set before it stay set and the rest keep their
   * previous values. Running this on a WalletVO that already injected itself in its constructor
   * overwrites those fields. The database subscription opened by its constructor still uses the
   * DataManager it held at that time.
   */
  @Override
  public void injectMembers(WalletVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * These direct field writes need WalletVO.dataManager, settingsVO and config to be visible from
   * this package. They are protected or package-private, which makes that so. The annotation names
   * the field each setter targets.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.WalletVO.dataManager")
  public static void injectDataManager(WalletVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.WalletVO.settingsVO")
  public static void injectSettingsVO(WalletVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.WalletVO.config")
  public static void injectConfig(WalletVO instance, Config config) {
    instance.config = config;
  }
}
