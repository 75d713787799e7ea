package com.solranex.service;

import com.google.android.exoplayer2.offline.e_2;
import com.google.android.exoplayer2.ui.b_2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger member injector for AudioDownloadService. Each static method writes the one field named
 * in its InjectedFieldSignature annotation.
 */
public final class AudioDownloadServiceInjector implements MembersInjector<AudioDownloadService> {
  @InjectedFieldSignature("com.solranex.service.AudioDownloadService.downloadNotificationHelper")
  public static void injectNotificationManager(AudioDownloadService instance,
      b_2 notificationManager) {
    instance.downloadNotificationHelper = notificationManager;
  }

  @InjectedFieldSignature("com.solranex.service.AudioDownloadService.downloadManager")
  public static void injectDownloadManager(AudioDownloadService instance,
      e_2 downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
