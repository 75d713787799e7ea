/*
 * Dagger factory that turns a Context provider into NetworkStatus objects: create() wraps the
 * provider, and get() pulls a Context from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.solranex.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides NetworkStatus, not Context. Every get() builds a new one from the current Context.
 */
public final class NetworkStatus_Factory implements Factory<NetworkStatus> {
  /**
   * The Context is fetched at each get(), not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  public NetworkStatus_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatus get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStatus_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatus_Factory(contextProvider);
  }

  public static NetworkStatus newInstance(Context context) {
    return new NetworkStatus(context);
  }
}
