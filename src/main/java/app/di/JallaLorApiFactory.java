package app.di;

import com.solranex.data.api.features.audio.JallaLorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies JallaLorApi from Retrofit through AppModule.provideJallaLorApi.
 */
public final class JallaLorApiFactory implements Factory<JallaLorApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JallaLorApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static JallaLorApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new JallaLorApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static JallaLorApi provideJallaLorApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideJallaLorApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JallaLorApi get() {
    // Retrofit is resolved per call, and the factory itself stores no result.
    return provideJallaLorApi(module, retrofitProvider.get());
  }
}
