/*
 * Supplies FcmTokensApi. get() resolves a Retrofit and passes it through the static helper to
 * AppModule.provideFcmTokensApi, which throws NullPointerException if the module returns null.
 */
package app.di;

import com.solranex.data.api.features.FcmTokensApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FcmTokensApiFactory implements Factory<FcmTokensApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FcmTokensApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FcmTokensApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FcmTokensApiFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance. Nothing here caches, so each call yields whatever the
   * module builds at that moment.
   */
  public static FcmTokensApi provideFcmTokensApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideFcmTokensApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FcmTokensApi get() {
    return provideFcmTokensApi(module, retrofitProvider.get());
  }
}
