/*
 * Builds ErrorHelper instances for Dagger. The constructor keeps providers of ActionRelay and
 * NetworkStateProvider, and each get() takes a value from both and passes them to newInstance,
 * which calls the ErrorHelper constructor. create() is the static way to wrap the two providers,
 * and newInstance serves callers that already hold both dependencies.
 */
package com.solranex.model;

import com.solranex.ActionRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHelper_Factory implements Factory<ErrorHelper> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  public ErrorHelper_Factory(Provider<ActionRelay> navigatorProvider,
      Provider<NetworkStateProvider> networkStateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public ErrorHelper get() {
    return newInstance(navigatorProvider.get(), networkStateProvider.get());
  }

  public static ErrorHelper_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<NetworkStateProvider> networkStateProvider) {
    return new ErrorHelper_Factory(navigatorProvider, networkStateProvider);
  }

  public static ErrorHelper newInstance(ActionRelay navigator,
      NetworkStateProvider networkStateProvider) {
    return new ErrorHelper(navigator, networkStateProvider);
  }
}
