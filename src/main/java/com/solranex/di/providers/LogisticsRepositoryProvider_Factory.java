/*
 * Dagger factory for LogisticsRepository. On each get it resolves a LogisticsDataSource and a
 * TimeProvider from its two providers and hands them to
 * SharedDataModule.provideLogisticsRepository. The static helper lets callers use the same path
 * with ready-made arguments.
 */
package com.solranex.di.providers;

import com.solranex.shared.data.logistics.LogisticsDataSource;
import com.solranex.shared.data.logistics.LogisticsRepository;
import com.solranex.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticsRepositoryProvider_Factory implements Factory<LogisticsRepository> {
    private final SharedDataModule module;

  private final Provider<LogisticsDataSource> logisticsProvider;

  /**
   * Despite its generic name, this provider supplies the TimeProvider passed as the second
   * argument to the module.
   */
  private final Provider<TimeProvider> dependencyProvider;

  public LogisticsRepositoryProvider_Factory(SharedDataModule module,
      Provider<LogisticsDataSource> logisticsProvider, Provider<TimeProvider> dependencyProvider) {
    this.module = module;
    this.logisticsProvider = logisticsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LogisticsRepository get() {
    // Both providers are resolved on every get, so scoping, if any, is decided by those providers
    // and not by this factory.
    return provideLogisticsRepository(module, logisticsProvider.get(), dependencyProvider.get());
  }

  public static LogisticsRepositoryProvider_Factory create(SharedDataModule module,
      Provider<LogisticsDataSource> logisticsProvider, Provider<TimeProvider> dependencyProvider) {
    return new LogisticsRepositoryProvider_Factory(module, logisticsProvider, dependencyProvider);
  }

  public static LogisticsRepository provideLogisticsRepository(SharedDataModule instance,
      LogisticsDataSource logisticsDataSource, TimeProvider timeProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null into the graph.
    return Preconditions.checkNotNull(instance.provideLogisticsRepository(logisticsDataSource, timeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
