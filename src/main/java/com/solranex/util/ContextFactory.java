package com.solranex.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides NetworkStatus, not Context. Every get() builds a new one from the current Context.
 */
public final class ContextFactory implements Factory<NetworkStatus> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatus get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static NetworkStatus newInstance(Context context) {
    return new NetworkStatus(context);
  }
}
