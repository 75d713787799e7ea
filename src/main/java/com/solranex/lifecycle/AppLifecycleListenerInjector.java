package com.solranex.lifecycle;

import app.session.tracking.SessionTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AppLifecycleListenerInjector implements MembersInjector<AppLifecycleListener> {
  @InjectedFieldSignature("com.solranex.lifecycle.AppLifecycleListener.sessionTracker")
  public static void injectSessionTracker(AppLifecycleListener instance,
      SessionTracker sessionTracker) {
    // Plain field write into the package-private field, which must stay non-private for this to
    // work.
    instance.sessionTracker = sessionTracker;
  }
}
