/*
 * Supplies ConfigRepositoryImpl to Dagger from two ConfigDataSource providers, one for the API and
 * one for preferences. Each get() takes a value from both and passes them to newInstance, which
 * returns a new repository per call.
 */
package com.solranex.config;

import app.config.ConfigDataSource;
import app.config.ConfigRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ConfigDataSource> apiDataSourceProvider;

  private final Provider<ConfigDataSource> preferencesDataSourceProvider;

  public ConfigRepositoryImpl_Factory(Provider<ConfigDataSource> apiDataSourceProvider,
      Provider<ConfigDataSource> preferencesDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static ConfigRepositoryImpl_Factory create(Provider<ConfigDataSource> apiDataSourceProvider,
      Provider<ConfigDataSource> preferencesDataSourceProvider) {
    return new ConfigRepositoryImpl_Factory(apiDataSourceProvider, preferencesDataSourceProvider);
  }

  public static ConfigRepositoryImpl newInstance(ConfigDataSource apiDataSource,
      ConfigDataSource preferencesDataSource) {
    return new ConfigRepositoryImpl(apiDataSource, preferencesDataSource);
  }

  @Override
  public ConfigRepositoryImpl get() {
    // The two sources share the ConfigDataSource type, so only their position keeps the API source
    // first and the preferences source second.
    return newInstance(apiDataSourceProvider.get(), preferencesDataSourceProvider.get());
  }
}
