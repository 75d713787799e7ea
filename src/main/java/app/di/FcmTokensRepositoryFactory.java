/*
 * Supplies an FcmTokensRepository built from FcmTokensApi. get() resolves the API provider and
 * passes the result through the static helper to AppModule.provideFcmTokensRepository.
 */
package app.di;

import com.solranex.data.api.features.FcmTokensApi;

import com.solranex.data.fcmtoken.FcmTokensRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Consumes, through its provider, the same FcmTokensApi type that FcmTokensApiFactory produces.
 */
public final class FcmTokensRepositoryFactory implements Factory<FcmTokensRepository> {
  private final AppModule module;

  private final Provider<FcmTokensApi> fcmTokensApiProvider;

  public FcmTokensRepositoryFactory(AppModule module, Provider<FcmTokensApi> fcmTokensApiProvider) {
    this.module = module;
    this.fcmTokensApiProvider = fcmTokensApiProvider;
  }

  public static FcmTokensRepositoryFactory create(AppModule module,
      Provider<FcmTokensApi> fcmTokensApiProvider) {
    return new FcmTokensRepositoryFactory(module, fcmTokensApiProvider);
  }

  public static FcmTokensRepository provideFcmTokensRepository(AppModule module,
      FcmTokensApi fcmTokensApi) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideFcmTokensRepository(fcmTokensApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FcmTokensRepository get() {
    return provideFcmTokensRepository(module, fcmTokensApiProvider.get());
  }
}
