/*
 * Fills the injectable fields of an already-built RegistrationVO. The constructor stores one
 * javax.inject Provider per dependency, and injectMembers pulls a value from each and writes it
 * into the instance. The first five values go through BaseVO_MembersInjector to the fields the VO
 * inherits. Five static helpers here then assign RegistrationVO's own fields. Those helpers are
 * public and need no injector instance, so a single field can be set on its own. create builds the
 * injector from the same arguments, in the same order as the constructor.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.ModelUser;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import app.analytics.UpdateAnalyticsDeepLinkEventUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import kotlinx.coroutines.CoroutineScope;

import messaging.TopicSubscriber;

import javax.inject.Provider;

/**
 * Holds nothing but final Provider references and calls none of them until injectMembers runs, so
 * building it triggers no lookups and one injector can serve any number of RegistrationVO objects.
 */
public final class RegistrationVO_MembersInjector implements MembersInjector<RegistrationVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ModelUser> modelUserProvider;

  /**
   * Feeds RegistrationVO's own analyticsHelper field, while analyticsHelperProvider feeds the
   * BaseVO step. Both have the same type, so passing them in swapped order to the constructor or
   * create compiles without error.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider2;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<UpdateAnalyticsDeepLinkEventUseCase> updateDeepLinkEventIfNeedUseCaseProvider;

  /**
   * Arguments are stored by position with no null checks, so a null provider only fails later,
   * when injectMembers calls get on it.
   */
  public RegistrationVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ModelUser> modelUserProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2, Provider<SettingsVO> settingsVOProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<UpdateAnalyticsDeepLinkEventUseCase> updateDeepLinkEventIfNeedUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.modelUserProvider = modelUserProvider;
    this.analyticsHelperProvider2 = analyticsHelperProvider2;
    this.settingsVOProvider = settingsVOProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.updateDeepLinkEventIfNeedUseCaseProvider = updateDeepLinkEventIfNeedUseCaseProvider;
  }

  public static MembersInjector<RegistrationVO> create(
      Provider<ActionRelay> navigatorProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ModelUser> modelUserProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2, Provider<SettingsVO> settingsVOProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<UpdateAnalyticsDeepLinkEventUseCase> updateDeepLinkEventIfNeedUseCaseProvider) {
    return new RegistrationVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, modelUserProvider, analyticsHelperProvider2, settingsVOProvider, defaultScopeProvider, updateDeepLinkEventIfNeedUseCaseProvider);
  }

  /**
   * Assigns the field directly, so RegistrationVO.analyticsHelper must be non-private and visible
   * from this package, and the annotation string must name that field. A null instance throws
   * NullPointerException; a null value is stored as is.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.RegistrationVO.analyticsHelper")
  public static void injectAnalyticsHelper(RegistrationVO instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.RegistrationVO.defaultScope")
  public static void injectDefaultScope(RegistrationVO instance, CoroutineScope defaultScope) {
    instance.defaultScope = defaultScope;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.RegistrationVO.modelUser")
  public static void injectModelUser(RegistrationVO instance, ModelUser modelUser) {
    instance.modelUser = modelUser;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.RegistrationVO.settingsVO")
  public static void injectSettingsVO(RegistrationVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.RegistrationVO.updateDeepLinkEventIfNeedUseCase")
  public static void injectUpdateDeepLinkEventIfNeedUseCase(RegistrationVO instance,
      UpdateAnalyticsDeepLinkEventUseCase updateDeepLinkEventIfNeedUseCase) {
    instance.updateDeepLinkEventIfNeedUseCase = updateDeepLinkEventIfNeedUseCase;
  }

  @Override
  public void injectMembers(RegistrationVO instance) {
    // Inherited fields are set before RegistrationVO's own. Each provider is asked once per call,
    // so calling injectMembers again fetches values anew and overwrites the five fields set by
    // this class's helpers.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectModelUser(instance, modelUserProvider.get());
    // Takes its value from analyticsHelperProvider2, not from the provider used at the fifth step,
    // so this field and the inherited one can hold different objects if their bindings differ.
    injectAnalyticsHelper(instance, analyticsHelperProvider2.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectDefaultScope(instance, defaultScopeProvider.get());
    injectUpdateDeepLinkEventIfNeedUseCase(instance, updateDeepLinkEventIfNeedUseCaseProvider.get());
  }
}
