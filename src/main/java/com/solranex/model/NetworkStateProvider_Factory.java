/*
 * Dagger factory that builds NetworkStateProvider through its constructor, passing in the
 * analytics helper taken from the provider.
 */
package com.solranex.model;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStateProvider_Factory implements Factory<NetworkStateProvider> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public NetworkStateProvider_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public NetworkStateProvider get() {
    // Each call builds a new provider, which also replaces the static subject that NetworkState
    // publishes to.
    return newInstance(analyticsHelperProvider.get());
  }

  public static NetworkStateProvider_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new NetworkStateProvider_Factory(analyticsHelperProvider);
  }

  public static NetworkStateProvider newInstance(AnalyticsHelper analyticsHelper) {
    return new NetworkStateProvider(analyticsHelper);
  }
}
