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
import pelsaza.CreateDelayedNotificationUseCase;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger member injector for DefaultFirebaseMessagingService. Each method is a single field
 * assignment with no null check, so a null argument is stored unchanged. The field written is the
 * one named in the annotation string, which can differ from the method name.
 */
public final class DefaultFirebaseMessagingServiceInjector implements MembersInjector<DefaultFirebaseMessagingService> {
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
   * The appUtils field holds an ImageLoader. Field name and type differ, so trace uses by the
   * annotation string.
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
   * timeProvider receives a Clock. The calls touch separate fields, so their order carries no
   * meaning.
   */
  @InjectedFieldSignature("com.solranex.service.DefaultFirebaseMessagingService.timeProvider")
  public static void injectRemoteConfig(DefaultFirebaseMessagingService instance,
      Clock timeProvider) {
    instance.timeProvider = timeProvider;
  }
}
