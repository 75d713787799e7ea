/*
 * Fills the sessionTracker field of an AppLifecycleListener: injectMembers fetches one tracker
 * from the provider per call and delegates to the static injectSessionTracker, which writes the
 * field.
 */
package com.solranex.lifecycle;

import app.session.tracking.SessionTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AppLifecycleListenerInjector implements MembersInjector<AppLifecycleListener> {
  private final Provider<SessionTracker> sessionTrackerProvider;

  public AppLifecycleListenerInjector(Provider<SessionTracker> sessionTrackerProvider) {
    this.sessionTrackerProvider = sessionTrackerProvider;
  }

  @Override
  public void injectMembers(AppLifecycleListener instance) {
    injectSessionTracker(instance, sessionTrackerProvider.get());
  }

  @InjectedFieldSignature("com.solranex.lifecycle.AppLifecycleListener.sessionTracker")
  public static void injectSessionTracker(AppLifecycleListener instance,
      SessionTracker sessionTracker) {
    // The direct write works because this class shares the listener's package and the field is
    // package-private.
    instance.sessionTracker = sessionTracker;
  }
}
