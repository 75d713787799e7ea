/*
 * Supplies ApplicationPreferenceStorage objects to a Dagger graph. get() pulls a Context from the
 * stored provider at call time and passes it to newInstance, which constructs a fresh storage
 * object on each call.
 */
package com.solranex.shared.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationPreferenceStorage_Factory implements Factory<ApplicationPreferenceStorage> {
  private final Provider<Context> contextProvider;

  public ApplicationPreferenceStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationPreferenceStorage get() {
    // The Context is resolved only when get() runs, so building the factory never touches it.
    return newInstance(contextProvider.get());
  }

  public static ApplicationPreferenceStorage_Factory create(Provider<Context> contextProvider) {
    return new ApplicationPreferenceStorage_Factory(contextProvider);
  }

  public static ApplicationPreferenceStorage newInstance(Context context) {
    return new ApplicationPreferenceStorage(context);
  }
}
