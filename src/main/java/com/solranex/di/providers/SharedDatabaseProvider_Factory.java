/*
 * Dagger factory for SharedDatabase. Each get resolves the Application from its provider and
 * passes it to SharedDataModule.provideDatabase, rejecting a null result.
 */
package com.solranex.di.providers;

import android.app.Application;

import com.solranex.shared.data.SharedDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedDatabaseProvider_Factory implements Factory<SharedDatabase> {
  private final SharedDataModule module;

  private final Provider<Application> applicationProvider;

  public SharedDatabaseProvider_Factory(SharedDataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedDatabase get() {
    // The Application is fetched at call time, so the provider must be able to supply it whenever
    // the database is first requested.
    return provideSharedDatabase(module, applicationProvider.get());
  }

  public static SharedDatabaseProvider_Factory create(SharedDataModule module,
      Provider<Application> applicationProvider) {
    return new SharedDatabaseProvider_Factory(module, applicationProvider);
  }

  public static SharedDatabase provideSharedDatabase(SharedDataModule instance,
      Application application) {
    // The module method called is provideDatabase, not provideSharedDatabase; a null return throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
