/*
 * Dagger factory for ChaptersSQL: get() pulls a MainSQLOH from its provider and builds a new
 * instance on each call, while newInstance builds one from a helper given directly.
 */
package com.solranex.model.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChaptersSQL_Factory implements Factory<ChaptersSQL> {
  private final Provider<MainSQLOH> mainSQLOHProvider;

  public ChaptersSQL_Factory(Provider<MainSQLOH> mainSQLOHProvider) {
    this.mainSQLOHProvider = mainSQLOHProvider;
  }

  @Override
  public ChaptersSQL get() {
    return newInstance(mainSQLOHProvider.get());
  }

  public static ChaptersSQL_Factory create(Provider<MainSQLOH> mainSQLOHProvider) {
    return new ChaptersSQL_Factory(mainSQLOHProvider);
  }

  public static ChaptersSQL newInstance(MainSQLOH mainSQLOH) {
    return new ChaptersSQL(mainSQLOH);
  }
}
