package com.solranex.lifecycle;

import app.session.tracking.SessionTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AppLifecycleListener_MembersInjector implements MembersInjector<AppLifecycleListener> {
  /**
   * Assigns the field directly, so sessionTracker must stay non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("com.solranex.lifecycle.AppLifecycleListener.sessionTracker")
  public static void injectSessionTracker(AppLifecycleListener instance,
      SessionTracker sessionTracker) {
    instance.sessionTracker = sessionTracker;
  }
}
