/*
 * Dagger factory that builds SaveFcmTokenWorkerFactory, handing it the StoreFcmTokenUseCase
 * provider itself instead of a resolved value.
 */
package com.solranex.work;

import app.fcm.sync.StoreFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFcmTokenWorkerFactory_Factory implements Factory<SaveFcmTokenWorkerFactory> {
  private final Provider<StoreFcmTokenUseCase> repositoryProvider;

  public SaveFcmTokenWorkerFactory_Factory(Provider<StoreFcmTokenUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFcmTokenWorkerFactory get() {
    // Passing the Provider, not its get result, defers creating the use case until a worker is
    // actually created.
    return newInstance(repositoryProvider);
  }

  public static SaveFcmTokenWorkerFactory_Factory create(
      Provider<StoreFcmTokenUseCase> repositoryProvider) {
    return new SaveFcmTokenWorkerFactory_Factory(repositoryProvider);
  }

  public static SaveFcmTokenWorkerFactory newInstance(Provider<StoreFcmTokenUseCase> repository) {
    return new SaveFcmTokenWorkerFactory(repository);
  }
}
