/*
 * Fills the sessionTracker field of an existing AppLifecycleListener. injectMembers pulls a
 * SessionTracker from the provider on each call and assigns it through injectSessionTracker.
 */
package com.solranex.lifecycle;

import app.session.tracking.SessionTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AppLifecycleListener_MembersInjector implements MembersInjector<AppLifecycleListener> {
  private final Provider<SessionTracker> sessionTrackerProvider;

  public AppLifecycleListener_MembersInjector(Provider<SessionTracker> sessionTrackerProvider) {
    this.sessionTrackerProvider = sessionTrackerProvider;
  }

  @Override
  public void injectMembers(AppLifecycleListener instance) {
    injectSessionTracker(instance, sessionTrackerProvider.get());
  }

  @InjectedFieldSignature("com.solranex.lifecycle.AppLifecycleListener.sessionTracker")
  public static void injectSessionTracker(AppLifecycleListener instance,
      SessionTracker sessionTracker) {
    // The field is written directly, so it must be accessible from this package, and any earlier
    // value is overwritten.
    instance.sessionTracker = sessionTracker;
  }
}
