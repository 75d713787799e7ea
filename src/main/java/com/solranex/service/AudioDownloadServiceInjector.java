package com.solranex.service;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger member injector for AudioDownloadService. Each static method writes the one field named
 * in its InjectedFieldSignature annotation.
 */
public final class AudioDownloadServiceInjector implements MembersInjector<AudioDownloadService> {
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
