package com.solranex.work;

import com.solranex.inject.auth.SaveFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFcmTokenWorkerFactory_Factory implements Factory<SaveFcmTokenWorkerFactory> {
  private final Provider<SaveFcmTokenUseCase> repositoryProvider;

  public SaveFcmTokenWorkerFactory_Factory(Provider<SaveFcmTokenUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFcmTokenWorkerFactory get() {
    // Passes the Provider itself rather than a resolved use case, so the use case is fetched per
    // worker and not once here.
    return newInstance(repositoryProvider);
  }

  public static SaveFcmTokenWorkerFactory_Factory create(
      Provider<SaveFcmTokenUseCase> repositoryProvider) {
    return new SaveFcmTokenWorkerFactory_Factory(repositoryProvider);
  }

  public static SaveFcmTokenWorkerFactory newInstance(Provider<SaveFcmTokenUseCase> repository) {
    return new SaveFcmTokenWorkerFactory(repository);
  }
}
