/*
 * Dagger factory for CoroutineScopeHolder, which needs no dependencies. create always returns one
 * shared factory, built lazily by the holder class on first use, while get and newInstance
 * construct a new holder on every call.
 */
package com.solranex.util;

import dagger.internal.Factory;

public final class CoroutineScopeHolder_Factory implements Factory<CoroutineScopeHolder> {
  @Override
  public CoroutineScopeHolder get() {
    return newInstance();
  }

  public static CoroutineScopeHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScopeHolder newInstance() {
    return new CoroutineScopeHolder();
  }

  private static final class InstanceHolder {
    private static final CoroutineScopeHolder_Factory INSTANCE = new CoroutineScopeHolder_Factory();
  }
}
