/*
 * Fills the two injected fields of an AudioDownloadService with a notification helper and a
 * download manager taken from providers. The constructor only stores the providers, and nothing is
 * fetched until injectMembers runs. Each static setter assigns exactly one field, so it can also
 * place a chosen object into that field alone.
 */
package com.solranex.service;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AudioDownloadServiceInjector implements MembersInjector<AudioDownloadService> {
  private final Provider<DownloadNotificationHelper> notificationManagerProvider;
  private final Provider<DownloadManager> downloadManagerProvider;

  public AudioDownloadServiceInjector(Provider<DownloadNotificationHelper> notificationManagerProvider, Provider<DownloadManager> downloadManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public void injectMembers(AudioDownloadService instance) {
    // Provider.get runs on each injection, so each service instance receives whatever its provider
    // yields at that moment; the helper is set before the manager.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Assigns the field directly, so downloadNotificationHelper must be visible from this package;
   * the annotation names the field this setter targets.
   */
  @InjectedFieldSignature("com.solranex.service.AudioDownloadService.downloadNotificationHelper")
  public static void injectNotificationManager(AudioDownloadService instance,
      DownloadNotificationHelper notificationManager) {
    instance.downloadNotificationHelper = notificationManager;
  }

  @InjectedFieldSignature("com.solranex.service.AudioDownloadService.manager")
  public static void injectDownloadManager(AudioDownloadService instance,
      DownloadManager downloadManager) {
    instance.manager = downloadManager;
  }
}
