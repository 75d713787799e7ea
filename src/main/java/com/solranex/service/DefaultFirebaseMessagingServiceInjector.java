/*
 * Hands a DefaultFirebaseMessagingService its nine collaborators. These are analytics helpers, an
 * authentication view object, a coroutine scope, a delayed-notification use case, an image loader,
 * app preferences, an FCM token store and a clock. The constructor keeps one provider per
 * collaborator and calls none of them. injectMembers later asks each provider for one object and
 * writes it into its field through a static setter. Several setter names do not match the field
 * they fill, so the annotation on each setter is the reliable guide to its target.
 */
package com.solranex.service;

import app.analytics.CreateAnalyticsEventUseCase;
import app.clock.Clock;
import app.fcm.sync.StoreFcmTokenUseCase;
import com.solranex.data.prefs.AppPreferences;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.util.ImageLoader;
import com.solranex.viewmodel.viewObject.AuthVO;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import delayednotifications.CreateDelayedNotificationUseCase;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultFirebaseMessagingServiceInjector implements MembersInjector<DefaultFirebaseMessagingService> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<AuthVO> authenticationViewObjectProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;
  private final Provider<CreateAnalyticsEventUseCase> createAnalyticsEventUseCaseProvider;
  private final Provider<CreateDelayedNotificationUseCase> createDelayedNotificationUseCaseProvider;
  private final Provider<ImageLoader> appUtilsProvider;
  private final Provider<AppPreferences> preferenceStorageProvider;
  private final Provider<StoreFcmTokenUseCase> saveFcmTokenUseCaseProvider;
  private final Provider<Clock> timeProviderProvider;

  /**
   * Only stores the nine providers. Their parameter order must match the order the caller passes
   * them, since each has a distinct type and is kept in the field of the same name.
   */
  public DefaultFirebaseMessagingServiceInjector(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AuthVO> authenticationViewObjectProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CreateAnalyticsEventUseCase> createAnalyticsEventUseCaseProvider, Provider<CreateDelayedNotificationUseCase> createDelayedNotificationUseCaseProvider, Provider<ImageLoader> appUtilsProvider, Provider<AppPreferences> preferenceStorageProvider, Provider<StoreFcmTokenUseCase> saveFcmTokenUseCaseProvider, Provider<Clock> timeProviderProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authenticationViewObjectProvider = authenticationViewObjectProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.createAnalyticsEventUseCaseProvider = createAnalyticsEventUseCaseProvider;
    this.createDelayedNotificationUseCaseProvider = createDelayedNotificationUseCaseProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.saveFcmTokenUseCaseProvider = saveFcmTokenUseCaseProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public void injectMembers(DefaultFirebaseMessagingService instance) {
    // Every provider is called once per injected instance, in the order written here, starting
    // with the analytics helper and ending with the clock.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthVO(instance, authenticationViewObjectProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    // The CreateAnalyticsEventUseCase goes into the createAnalyticsEventUseCase field through
    // injectSessionStore.
    injectSessionStore(instance, createAnalyticsEventUseCaseProvider.get());
    injectNotifier(instance, createDelayedNotificationUseCaseProvider.get());
    // The ImageLoader is stored in the field named appUtils.
    injectUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferenceStorageProvider.get());
    injectTokenStore(instance, saveFcmTokenUseCaseProvider.get());
    // The Clock ends up in the timeProvider field through injectRemoteConfig.
    injectRemoteConfig(instance, timeProviderProvider.get());
  }

  /**
   * Each setter here assigns one package-visible field of the service directly. The annotation
   * names that field, and no checks are made on the value passed in.
   */
  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.analyticsHelper")
  public static void injectAnalyticsHelper(DefaultFirebaseMessagingService instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.authenticationViewObject")
  public static void injectAuthVO(DefaultFirebaseMessagingService instance,
      AuthVO authenticationViewObject) {
    instance.authenticationViewObject = authenticationViewObject;
  }

  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.coroutineScope")
  public static void injectCoroutineScope(DefaultFirebaseMessagingService instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  /**
   * Writes createAnalyticsEventUseCase, as the annotation above states.
   */
  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.createAnalyticsEventUseCase")
  public static void injectSessionStore(DefaultFirebaseMessagingService instance,
      CreateAnalyticsEventUseCase createAnalyticsEventUseCase) {
    instance.createAnalyticsEventUseCase = createAnalyticsEventUseCase;
  }

  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.createDelayedNotificationUseCase")
  public static void injectNotifier(DefaultFirebaseMessagingService instance,
      CreateDelayedNotificationUseCase createDelayedNotificationUseCase) {
    instance.createDelayedNotificationUseCase = createDelayedNotificationUseCase;
  }

  /**
   * Sets appUtils to the given ImageLoader.
   */
  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.appUtils")
  public static void injectUtils(DefaultFirebaseMessagingService instance, ImageLoader appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.preferenceStorage")
  public static void injectPreferences(DefaultFirebaseMessagingService instance,
      AppPreferences preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.saveFcmTokenUseCase")
  public static void injectTokenStore(DefaultFirebaseMessagingService instance,
      StoreFcmTokenUseCase saveFcmTokenUseCase) {
    instance.saveFcmTokenUseCase = saveFcmTokenUseCase;
  }

  /**
   * Sets timeProvider to the given Clock, the field the annotation names.
   */
  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.timeProvider")
  public static void injectRemoteConfig(DefaultFirebaseMessagingService instance,
      Clock timeProvider) {
    instance.timeProvider = timeProvider;
  }
}
