/*
 * Supplies FcmTokenRepositoryImpl to Dagger. Each get() pulls an FcmTokenApiDataSource from its
 * provider and passes it to newInstance, so every call builds a new repository.
 */
package com.solranex.data.fcmtoken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSourceFactory implements Factory<FcmTokenRepositoryImpl> {
  private final Provider<FcmTokenApiDataSource> apiDataSourceProvider;

  public EventSourceFactory(Provider<FcmTokenApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  public static EventSourceFactory create(
      Provider<FcmTokenApiDataSource> apiDataSourceProvider) {
    return new EventSourceFactory(apiDataSourceProvider);
  }

  public static FcmTokenRepositoryImpl newInstance(FcmTokenApiDataSource apiDataSource) {
    return new FcmTokenRepositoryImpl(apiDataSource);
  }

  @Override
  public FcmTokenRepositoryImpl get() {
    return newInstance(apiDataSourceProvider.get());
  }
}
