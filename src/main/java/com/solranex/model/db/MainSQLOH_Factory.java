/*
 * Supplies MainSQLOH to Dagger. create hands out one shared factory held lazily in InstanceHolder,
 * while get builds a new helper on each call, so any single-instance caching is left to the
 * caller.
 */
package com.solranex.model.db;

import dagger.internal.Factory;

public final class MainSQLOH_Factory implements Factory<MainSQLOH> {
  @Override
  public MainSQLOH get() {
    return newInstance();
  }

  public static MainSQLOH_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainSQLOH newInstance() {
    return new MainSQLOH();
  }

  private static final class InstanceHolder {
    private static final MainSQLOH_Factory INSTANCE = new MainSQLOH_Factory();
  }
}
